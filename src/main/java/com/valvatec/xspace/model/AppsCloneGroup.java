/*
 * Groups app items into one section of a given type. It keeps a flat item list and, alongside it,
 * an insertion-ordered map from sort key to the items filed under that key. The map lets
 * getItemIndex find where a key's items start in the flat list, and lets getSortKey return the
 * keys in the order first added.
 */
package com.valvatec.xspace.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.valvatec.xspace.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppsCloneGroup {

    public static final int TYPE_RECOMMEND = 0;

    public static final int TYPE_NORMAL = 1;

    public int mType;

    public List<AppItemModel> mChilds = new ArrayList<>();

    public Map<String, List<AppItemModel>> mKeys = new LinkedHashMap<>();

    public int mLabelId;

    /**
     * Types other than 0 and 1 leave mLabelId at 0, and getLabel then returns null.
     */
    public AppsCloneGroup(int type) {
        mType = type;
        if (mType == TYPE_NORMAL) {
            mLabelId = R.string.txt_app_all;
        } else if (mType == TYPE_RECOMMEND) {
            mLabelId = R.string.txt_app_recommend;
        }
    }


    public void addItem(AppItemModel info) {
        if (info == null) {
            return;
        }
        mChilds.add(info);
    }


    /**
     * The item always goes into the flat list. It is filed under the key only if no item equal to
     * it by AppItemModel.equals is already there.
     */
    public void addItem(String key, AppItemModel appInfo) {
        if (appInfo == null) {
            return;
        }
        mChilds.add(appInfo);
        List<AppItemModel> itemInfo = mKeys.get(key);
        if (itemInfo == null) {
            itemInfo = new ArrayList<>();
            mKeys.put(key, itemInfo);
        }
        if (!itemInfo.contains(appInfo)) {
            itemInfo.add(appInfo);
        }
    }

    public List<AppItemModel> getChilds() {
        return mChilds;
    }

    @Nullable
    public AppItemModel getItem(int position) {
        if (position >= mChilds.size() || position < 0) {
            return null;
        }
        return mChilds.get(position);
    }

    /**
     * Adds up the list sizes of the keys before the match, which gives the flat position of that
     * key's first item when items were added key by key. With key A holding 2 items, then key B
     * holding 3, label B gives 2 and an absent label gives the total, 5.
     */
    public int getItemIndex(String label) {
        Set<Map.Entry<String, List<AppItemModel>>> set = mKeys.entrySet();
        int index = 0;
        for (Map.Entry<String, List<AppItemModel>> p : set) {
            if (TextUtils.equals(label, p.getKey())) {
                break;
            }
            index += p.getValue().size();
        }
        return index;
    }

    public String getLabel(Context context) {
        if (mLabelId > 0) {
            return context.getString(mLabelId);
        }
        return null;
    }

    public List<String> getSortKey() {
        return new ArrayList<>(mKeys.keySet());
    }

    public int getType() {
        return mType;
    }

    public int size() {
        return mChilds.size();
    }
}
