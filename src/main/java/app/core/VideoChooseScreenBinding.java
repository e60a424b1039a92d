/*
 * View binding for a layout whose root is a RadioGroup of size choices. It inflates the layout or
 * takes an existing root, then looks up five child views by ID and keeps typed references to them.
 * Both inflate overloads end in bind. bind checks each required view in a fixed order and throws
 * NullPointerException naming the first one missing. The root is cast to RadioGroup, so a layout
 * with another root type fails with ClassCastException.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import com.valvatec.xspace.R;

public final class VideoChooseScreenBinding implements ViewBinding {
   @NonNull
   public final RadioGroup rootView;

   @NonNull
   public final RadioButton choice11;

   @NonNull
   public final RadioButton choice169;

   @NonNull
   public final RadioButton choice43;

   @NonNull
   public final RadioButton choiceFull;

   @NonNull
   public final RadioGroup sizeChoose;

   /**
    * Stores the references as given; bind only calls this once every lookup has returned non-null.
    */
   public VideoChooseScreenBinding(
         @NonNull RadioGroup rootView,
         @NonNull RadioButton choice11,
         @NonNull RadioButton choice169,
         @NonNull RadioButton choice43,
         @NonNull RadioButton choiceFull,
         @NonNull RadioGroup sizeChoose
   ) {
      this.rootView = rootView;
      this.choice11 = choice11;
      this.choice169 = choice169;
      this.choice43 = choice43;
      this.choiceFull = choiceFull;
      this.sizeChoose = sizeChoose;
   }

   @Override
   @NonNull
   public RadioGroup getRoot() {
      return this.rootView;
   }

   @NonNull
   public static VideoChooseScreenBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, parent-based layout params are not applied and the view stays unattached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static VideoChooseScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Always inflates unattached so the layout's own root comes back; attaching is done
      // separately below.
      View root = inflater.inflate(R.layout.video_choose_screen_view, parent, false);
      // parent must be non-null when attachToParent is true, or addView throws.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static VideoChooseScreenBinding bind(@NonNull View rootView) {
      // Holds the field name used in the error message when a lookup fails.
      String missingId;
      // Each lookup runs only after the previous one succeeds, so with several views missing the
      // message names the first in this order: choice11, choice169, choice43, choiceFull,
      // sizeChoose.
      RadioButton choice11 = rootView.findViewById(R.id.choice_1_1);
      if (choice11 != null) {
         RadioButton choice169 = rootView.findViewById(R.id.choice_16_9);
         if (choice169 != null) {
            RadioButton choice43 = rootView.findViewById(R.id.choice_4_3);
            if (choice43 != null) {
               RadioButton choiceFull = rootView.findViewById(R.id.choice_full);
               if (choiceFull != null) {
                  // findViewById also checks rootView itself, so sizeChoose may be the root if the
                  // root carries that ID.
                  RadioGroup sizeChoose = rootView.findViewById(R.id.size_choose);
                  if (sizeChoose != null) {
                     return new VideoChooseScreenBinding((RadioGroup)rootView, choice11, choice169, choice43, choiceFull, sizeChoose);
                  }
                  missingId = "sizeChoose";
               } else {
                  missingId = "choiceFull";
               }
            } else {
               missingId = "choice43";
            }
         } else {
            missingId = "choice169";
         }
      } else {
         missingId = "choice11";
      }
      // If only R.id.choice_4_3 is absent, the message reads "Missing required view with ID:
      // choice43", naming the field rather than the resource.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
