/*
 * Popup menu shown on a long press, with clone, hide, rename and delete buttons taken from the
 * content view. Call setListener before a click to receive actions, since each click runs the
 * matching listener method when one is set and then dismisses the popup. Before showAt, call
 * setItemVisibility or setOneItemLayout to choose the buttons and popup height. showAt then places
 * the popup beside the pressed view's icon, choosing the horizontal position by which third the
 * icon sits in and putting the popup below or above depending on room.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.valvatec.xspace.R;
import com.valvatec.xspace.application.XspaceApplication;

public class LongPressMenuPopup extends PopupWindow {
    public View anchorView;
    public LinearLayout cloneView;
    public LinearLayout hideView;
    public LinearLayout renameView;
    public LinearLayout deleteView;
    public MenuActionListener listener;

    public int menuWidth;
    public int menuHeight;
    public int topMargin;

    public interface MenuActionListener {
        void onClone();
        void onResList();
        void onHide();
        void onDelete();
    }

    public LongPressMenuPopup(View contentView, @NonNull2 Context context) {
        super(contentView,
                context.getResources().getDimensionPixelSize(R.dimen.dialog_main_menu_width),
                context.getResources().getDimensionPixelSize(R.dimen.dialog_main_menu_height), false);
        // Although named anchorView, this holds the popup's own content view, and initViews looks
        // the buttons up inside it. The view shown at is passed separately to showAt.
        this.anchorView = contentView;

        initViews();
    }

    private void initViews() {
        // Overrides the non-focusable flag passed to super. Setting a non-null background together
        // with setOutsideTouchable lets a touch outside the popup dismiss it.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());

        // 克隆按钮
        cloneView = anchorView.findViewById(R.id.clone);
        cloneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("long_press_menu", "click_add", false);//记录数据埋点
                if (listener != null) {
                    listener.onClone();
                }
                dismiss();
            }
        });

        hideView = anchorView.findViewById(R.id.hide);
        hideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onHide();
                }
                dismiss();
            }
        });

        renameView = anchorView.findViewById(R.id.rename);
        renameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("long_press_menu", "click_rename", false);//记录数据埋点
                if (listener != null) {
                    // The rename button reports through onResList; no listener method is named for
                    // rename.
                    listener.onResList();
                }
                dismiss();
            }
        });

        deleteView = anchorView.findViewById(R.id.delete);
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("long_press_menu", "click_delete", false);//记录数据埋点
                if (listener != null) {
                    listener.onDelete();
                }
                dismiss();
            }
        });

        // Same dimensions as the constructor's size, read from a different context. showAt uses
        // menuWidth for horizontal placement, and menuHeight and topMargin for the room check.
        menuWidth = vVVuVVvuv.getContext().getResources().getDimensionPixelSize(R.dimen.dialog_main_menu_width);
        menuHeight = vVVuVVvuv.getContext().getResources().getDimensionPixelSize(R.dimen.dialog_main_menu_height);
        topMargin = vVVuVVvuv.getContext().getResources().getDimensionPixelSize(R.dimen.dialog_main_menu_top_margin);
    }

    public void setListener(MenuActionListener listener) {
        this.listener = listener;
    }

    //修改item布局是否可见
    public void setItemVisibility(boolean isHide, boolean isRename) {

        // Clone and delete always stay visible, so two, three or four items show, and the height
        // matches that count.
        hideView.setVisibility(isHide ? View.VISIBLE : View.GONE);
        cloneView.setVisibility(View.VISIBLE);
        renameView.setVisibility(isRename ? View.VISIBLE : View.GONE);
        deleteView.setVisibility(View.VISIBLE);

        // Both flags true gives four items and the full height. Both false gives two, and exactly
        // one true gives three.
        if (isHide && isRename) {
            setHeight(vVVuVVvuv.getContext().getResources().getDimensionPixelSize(R.dimen.dialog_main_menu_height));
        } else if (!isHide && !isRename) {
            setHeight(vVVuVVvuv.getContext().getResources().getDimensionPixelSize(R.dimen.dialog_main_menu_two_item));
        } else {
            setHeight(vVVuVVvuv.getContext().getResources().getDimensionPixelSize(R.dimen.dialog_main_menu_three_item));
        }
    }

    /**
     * 只显示删除一条
     */
    public void setOneItemLayout() {
        // Leaves only the delete button, and the height is cut to one item.
        cloneView.setVisibility(View.GONE);
        renameView.setVisibility(View.GONE);
        hideView.setVisibility(View.GONE);
        deleteView.setVisibility(View.VISIBLE);
        setHeight(vVVuVVvuv.getContext().getResources().getDimensionPixelSize(R.dimen.dialog_main_menu_one_item));
    }

    public void showAt(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        int[] iconLocation = new int[2];

        // The anchor must contain a view with id layout_icon, or getLocationOnScreen throws on
        // null.
        View icon = anchor.findViewById(R.id.layout_icon);
        icon.getLocationOnScreen(iconLocation);

        int menuX;
        // The icon's x against thirds of the value from vuuvVvvVVuvvu.vVVVVvVvuVvvV picks the
        // alignment: first third aligns left edges, middle third centres, last third aligns right
        // edges.
        if (iconLocation[0] < vuuvVvvVVuvvu.vVVVVvVvuVvvV(vVVuVVvuv.getContext())/3) {
            menuX = iconLocation[0] ;
        } else if (iconLocation[0] >= vuuvVvvVVuvvu.vVVVVvVvuVvvV(vVVuVVvuv.getContext())/3 && iconLocation[0] < vuuvVvvVVuvvu.vVVVVvVvuVvvV(vVVuVVvuv.getContext())/3 * 2) {
            // Example: menuWidth 300, icon width 100 and icon x 500 give 500 - (150 - 50) = 400,
            // which centres the menu over the icon. Both halves use integer division.
            menuX= iconLocation[0] - (int)(menuWidth / 2 - icon.getWidth() / 2);
        }else {
            menuX = iconLocation[0] - (menuWidth - icon.getWidth());
        }

        int menuY = location[1];

        // The check always uses the full menuHeight, even when fewer items are shown. When the
        // popup would pass the limit, it goes above the anchor using getHeight(), the current
        // height; otherwise it goes below the anchor, offset by the same amount plus topMargin.
        if (menuY + vuuvVvvVVuvvu.vuVvVuvvvuvuv(XspaceApplication.getAppContext(),74) + topMargin + menuHeight > vuuvVvvVVuvvu.vuVvVuvvvuvuv(XspaceApplication.getAppContext())) {
            showAtLocation(anchor, Gravity.NO_GRAVITY, menuX, location[1] - getHeight() - topMargin);
        }else {
            showAtLocation(anchor, Gravity.NO_GRAVITY, menuX, location[1] + vuuvVvvVVuvvu.vuVvVuvvvuvuv(XspaceApplication.getAppContext(),74) + topMargin);
        }
    }
}
