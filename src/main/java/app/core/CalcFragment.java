/*
 * Base fragment whose subclasses supply a layout id and a bindViews step. onCreateView inflates
 * that layout once, binds it and caches it in fragmentView. onDestroyView clears the cache and
 * sets viewDestroyed, so the next onCreateView inflates and binds again. onViewCreated passes the
 * view to the overridable onViewReady hook. The context is taken from the attaching activity and
 * cleared in onDetach.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class CalcFragment extends BaseFragment {

  public boolean                        viewDestroyed = false;
  public View                           fragmentView;
  public Context                        context;

  public abstract int getLayoutId();

  public abstract void bindViews(View root);

  public boolean isViewDestroyed() {
    return viewDestroyed;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    attachContext(activity);
  }

  /**
   * Keeps the first non-null context and ignores later ones. Only onDetach clears it, which allows
   * a new context to be captured on the next attach.
   */
  public void attachContext(Context context) {
    if (this.context == null && context != null) {
      this.context = context;
    }
  }

  @Nullable2
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable2 ViewGroup container, Bundle savedInstanceState) {
    viewDestroyed = false;
    // A cached view is returned as is, without rebinding. Because onDestroyView nulls the cache,
    // each new view lifecycle inflates and binds fresh.
    if (fragmentView == null) {
      fragmentView = inflater.inflate(getLayoutId(), container, false);
      bindViews(fragmentView);
    }
    return fragmentView;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    viewDestroyed = true;
    fragmentView = null;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    context = null;
  }

  @Override
  public void onViewCreated(@NonNull2 View view, @Nullable2 Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onViewReady(view);
  }

  public void onViewReady(@NonNull2 View view) {
  }
}
