/*
 * A grid cell that inflates its own layout and shows one AppItemModel as an icon, a name, a number
 * badge, a recommend marker and a Lottie animation. setData first puts every child back to a
 * neutral state and clears any pending Glide load, so a reused view keeps nothing from its
 * previous model. It then shows either one of three fixed entries (guide, permission, disguise),
 * each marked by a view tag, or an app entry whose look depends on the model's isInstalling value
 * 0, 1, 2 or 3. For value 2 the badge grows through playSizeAnimation, and the model's value is
 * set back to 0 so the next bind does not animate again.
 */
package com.valvatec.xspace.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.elrozo.virtual.client.core.VirtualCore;
import com.valvatec.xspace.R;
import com.valvatec.xspace.model.AppItemModel;

import com.bumptech.glide.Glide;
import app.core.vuuvVvvVVuvvu;
import app.core.vvvuvvVVuvuVv;

/**
 * 普通的分身应用ICON
 */
public class MainItemView extends LinearLayout {
    public ImageView iconView;
    public ImageView vipCornerView;
    public ImageView recommendView;
    public TextView nameView;
    public NumBadgeView numBadgeView;
    public RelativeLayout iconLayout;
    public LottieAnimationView animatorView;
    /**
     * Holds the last non-null model passed to setData; a null argument leaves it and all children
     * unchanged.
     */
    public AppItemModel currentModel;

    public MainItemView(Context context) {
        this(context, null);
    }

    public MainItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot true, inflate returns this view itself, so looking up ids on rootView
        // or on this gives the same children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.new_device_rcmd_gird_item, this, true);
        iconView = rootView.findViewById(R.id.iv_appicon);
        vipCornerView = rootView.findViewById(R.id.corner_vip);
        recommendView = rootView.findViewById(R.id.iv_recommend);
        nameView = rootView.findViewById(R.id.tv_appname);
        numBadgeView = rootView.findViewById(R.id.corner_num);
        iconLayout = rootView.findViewById(R.id.layout_icon);
        animatorView = findViewById(R.id.gird_item_animator_start);
    }

    public RelativeLayout getAppIconLayout() {
        return iconLayout;
    }

    public AppItemModel getModel() {
        return currentModel;
    }

    public void setData(AppItemModel info) {
        if (info == null) {
            return;
        }
        currentModel = info;
        recommendView.setVisibility(View.GONE);
        numBadgeView.setVisibility(View.GONE);
        animatorView.setVisibility(View.GONE);
        iconView.setImageResource(R.drawable.ic_icon_default);
        nameView.setText("");
        // Cancels any Glide request still pending on this icon, so an image loaded for an earlier
        // model cannot appear after the view is reused.
        Glide.with(iconView.getContext()).clear(iconView);
        // All four tags start false on every bind, and at most one branch below sets one of them
        // to true.
        setTag(R.id.plus_sign_tag, false);
        setTag(R.id.guide_sign_tag, false);
        setTag(R.id.disguise_sign_tag, false);
        setTag(R.id.permission_sign_tag, false);
        iconView.setAlpha(1f);
        // Flags are checked in this order, so a model with several flags set shows the guide entry
        // first, then permission, then disguise.
        if (info.isGuideIcon) { // 引导应用信息
            iconView.setImageResource(R.drawable.home_guide);
            nameView.setText(getContext().getString(R.string.txt_setting_guide_app));
            numBadgeView.setVisibility(View.GONE);
            setTag(R.id.guide_sign_tag, true);
        } else if (info.isPermissionIcon) { // 权限
            iconView.setImageResource(R.drawable.home_permission);
            nameView.setText(getContext().getString(R.string.txt_setting_permissions));
            numBadgeView.setVisibility(View.GONE);
            setTag(R.id.permission_sign_tag, true);
        } else if (info.isDisguiseIcon) { // 伪装
            iconView.setImageResource(R.drawable.home_disguise);
            nameView.setText(getContext().getString(R.string.txt_setting_disguise));
            numBadgeView.setVisibility(View.GONE);
            setTag(R.id.disguise_sign_tag, true);
        } else {
            setTag(R.id.plus_sign_tag, false);
            setTag(R.id.guide_sign_tag, false);
            setTag(R.id.disguise_sign_tag, false);
            setTag(R.id.permission_sign_tag, false);

            // A local drawable wins over a URL; with neither, the default icon set above stays.
            if (info.getLogoDrawable() != null) {
                info.getPackageName();
                iconView.setImageDrawable(info.getLogoDrawable());
            } else if (!TextUtils.isEmpty(info.iconUrl)) {
                info.getPackageName();
                Glide.with(iconView).load(info.iconUrl).into(iconView);
            }

            nameView.setText(info.getAlias());
            nameView.setVisibility(View.VISIBLE);
            numBadgeView.setNum(String.valueOf(info.getShowUid()));
            // Casting here requires the badge's parent to be a RelativeLayout, otherwise a
            // ClassCastException is thrown.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) numBadgeView.getLayoutParams();
            // The two widths 36 and 16 match the end values of playSizeAnimation for the same
            // condition.
            if (!vvvuvvVVuvuVv.vVVVVvVvuVvvV(info.pkgName) && info.installed) {
                numBadgeView.setHideStyle(true);
                layoutParams.width = vuuvVvvVVuvvu.vuVvVuvvvuvuv(36.0F);
            } else {
                numBadgeView.setHideStyle(false);
                layoutParams.width = vuuvVvvVVuvvu.vuVvVuvvvuvuv(16.0F);
            }
            numBadgeView.setLayoutParams(layoutParams);
            vipCornerView.setVisibility(View.GONE); // 先全部隐藏

            // The marker shows only when this call returns false, the model is recommended and not
            // installed.
            if (!VirtualCore.VVuvvvVvuuu().vVVVVvVvuVvvV(info.userId, info.pkgName) && info.isRecommend && !info.installed) {
                recommendView.setVisibility(View.VISIBLE);
            } else {
                recommendView.setVisibility(View.GONE);
            }

            iconView.setAlpha(1f);
            // Only state 0 reveals the badge here, and never together with the recommend marker: a
            // visible marker forces the badge to GONE.
            if (info.isInstalling == 0) {
                numBadgeView.setVisibility(recommendView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }

            // 隐藏谷歌市场的userNum
            if (TextUtils.equals(info.getPackageName(), "com.android.vending")) {
                numBadgeView.setVisibility(View.GONE);
                nameView.setText(info.getAppName());
            }

            // In state 3 the icon is dimmed to 0.3; the first check already excludes the three
            // fixed entries, so isSpecialIcon restores full alpha only for the Play Store package.
            if (info.isInstalling == 3) {
                if (!info.isDisguiseIcon && !info.isGuideIcon && !info.isPermissionIcon) {
                    iconView.setAlpha(0.3f);
                }
                if (isSpecialIcon(info)) {
                    iconView.setAlpha(1f);
                }
                animatorView.setVisibility(GONE);
            }
            // 安装执行
            if (info.isInstalling == 1 && !isSpecialIcon(info)) {
                // post queues the runnable on the view's message queue, so visibility, alpha and
                // playback happen after setData returns.
                animatorView.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        animatorView.setVisibility(View.VISIBLE);
                        iconView.setAlpha(1F);
                        animatorView.playAnimation();
                    }
                });
            }
            info.getPackageName();
            // 安装执行完成
            if (info.isInstalling == 2) {
                if (!vvvuvvVVuvuVv.vVVVVvVvuVvvV(info.pkgName) && info.installed) {
                    playSizeAnimation(numBadgeView, true);
                } else {
                    playSizeAnimation(numBadgeView, false);
                }
                animatorView.setVisibility(GONE);
                iconView.setAlpha(1F);
                // Writing back to the model means the grow animation plays once per state 2.
                info.isInstalling = 0;
            }
        }
    }

    public static ImageView getIconView(MainItemView view) {
        return view.iconView;
    }

    public static LottieAnimationView getAnimatorView(MainItemView view) {
        return view.animatorView;
    }

    /**
     * True for the three fixed entries and for the Play Store package; these never get the install
     * animation or the dimmed state.
     */
    private boolean isSpecialIcon(AppItemModel info) {
        return info.isDisguiseIcon || info.isGuideIcon || info.isPermissionIcon
                || TextUtils.equals(info.getPackageName(), "com.android.vending");
    }

    /**
     * Animates the value from 0 to 36 (hide style) or 16 over 300 ms, sets the width from it each
     * frame, and makes the view visible.
     */
    private void playSizeAnimation(View view, Boolean isHide) {
        ValueAnimator va;
        if (isHide) {
            va = ValueAnimator.ofFloat(0.0f, 36f);
        } else {
            va = ValueAnimator.ofFloat(0.0f, 16f);
        }
        va.setDuration(300);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                RelativeLayout.LayoutParams lp;
                lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
                if (isHide) {
                    // Hide style scales height by 16/36 with integer math, so height ends at 16
                    // either way; for example value 18 gives 18*16/36 = 8, and 36 gives 16.
                    lp.height = vuuvVvvVVuvvu.vuVvVuvvvuvuv(getContext(), value.intValue() * 16 / 36);
                } else {
                    lp.height = vuuvVvvVVuvvu.vuVvVuvvvuvuv(getContext(), value.intValue());
                }

                lp.width = vuuvVvvVVuvvu.vuVvVuvvvuvuv(getContext(), value.intValue());
                view.setLayoutParams(lp);

                view.setVisibility(View.VISIBLE);
            }
        });
        va.start();
    }
}
