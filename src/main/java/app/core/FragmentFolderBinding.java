package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvatec.xspace.R;
import com.valvatec.xspace.hidefile.ui.widget.FolderMotionLayout;
import com.valvatec.xspace.hidefile.ui.widget.FolderOperationView;

/**
 * fragment_folder 布局的视图绑定类，持有布局中各视图组件的引用。
 */
public final class FragmentFolderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout linearRoot; // 根布局视图的引用

    @NonNull
    public final FolderOperationView bottomActionView; // 底部操作视图组件

    @NonNull
    public final FolderMotionLayout motionLayout; // 运动布局组件

    @NonNull
    public final RecyclerView recyclerView; // 文件夹列表视图

    /**
     * 构造函数，用于创建各个视图组件的引用。
     *
     * @param linearRoot           布局的根视图
     * @param bottomActionView     底部操作视图
     * @param motionLayout         运动布局视图
     * @param recyclerView         文件列表视图
     */
    public FragmentFolderBinding(@NonNull LinearLayout linearRoot,
                         @NonNull FolderOperationView bottomActionView,
                         @NonNull FolderMotionLayout motionLayout,
                         @NonNull RecyclerView recyclerView) {
        this.linearRoot = linearRoot;
        this.bottomActionView = bottomActionView;
        this.motionLayout = motionLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * 返回根视图。
     *
     * @return 布局的根视图
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Always returns the same LinearLayout that bind cast from the inflated root.
        return linearRoot;
    }

    /**
     * 静态方法，用于通过 LayoutInflater 加载布局并创建绑定对象。
     *
     * @param inflater LayoutInflater 对象
     * @return 绑定对象
     */
    @NonNull
    public static FragmentFolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root gets no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    /**
     * 静态方法，用于通过 LayoutInflater 加载布局并创建绑定对象，
     * 并可选择性地将其添加到父视图中。
     *
     * @param inflater     LayoutInflater 对象
     * @param parent       父视图容器
     * @param attachToRoot 是否将加载的布局添加到父视图中
     * @return 绑定对象
     */
    @NonNull
    public static FragmentFolderBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent,
                                        boolean attachToRoot) {
        // 使用 LayoutInflater 加载布局
        View root = inflater.inflate(R.layout.fragment_folder, parent, false);

        // 如果需要，将视图添加到父布局中
        if (attachToRoot) {
            // Inflation always passes false and the view is added here instead. With attachToRoot
            // true, parent must be non-null or this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 静态方法，用于将布局文件中的视图组件与绑定对象绑定。
     *
     * @param rootView 布局的根视图
     * @return 绑定对象
     * @throws NullPointerException 缺少必需的视图时抛出
     */
    @NonNull
    public static FragmentFolderBinding bind(@NonNull View rootView) {
        // 记录当前查找的视图名称，缺失时用于异常信息
        String name;
        // Each missing view breaks out of this block with name already set. The exception
        // therefore reports the first missing view, checked in the order bottomActionView,
        // motionLayout, recyclerView. After all three are found, the root is cast to LinearLayout,
        // so a root of another type throws ClassCastException instead.
        missingId:
        {
            // 绑定 bottomActionView 视图
            name = "bottomActionView";
            FolderOperationView bottomActionView = rootView.findViewById(R.id.bottomActionView);
            if (bottomActionView == null) {
                break missingId;
            }

            // 绑定 motionLayout 运动布局视图
            name = "motionLayout";
            // The resource id is motion_layout, while the name reported on failure is
            // "motionLayout".
            FolderMotionLayout motionLayout = rootView.findViewById(R.id.motion_layout);
            if (motionLayout == null) {
                break missingId;
            }

            // 绑定 recyclerView 文件夹列表视图
            name = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            // 如果所有组件均成功绑定，返回绑定对象
            return new FragmentFolderBinding((LinearLayout) rootView, bottomActionView, motionLayout, recyclerView);
        }

        // 抛出异常，表示缺少必需的视图
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
