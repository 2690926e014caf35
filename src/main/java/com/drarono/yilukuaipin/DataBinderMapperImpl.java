/*
 * Resolves data-binding layouts for this module. getDataBinder turns a layout resource ID into its
 * binding class through a private index and the root view's tag, and getLayoutId maps a tag back
 * to its layout resource. convertBrIdToString turns a BR number into its name, and
 * collectDependencies returns the library mappers that handle their own layouts.
 */
package com.drarono.yilukuaipin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarono.yilukuaipin.databinding.ActivityPublicConfigBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYPUBLICCONFIG = 1;
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_config, LAYOUT_ACTIVITYPUBLICCONFIG);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unknown key, so only positive indices count as known
        // layouts; anything else falls through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_ACTIVITYPUBLICCONFIG) {
                // The tag must match exactly, so a tagged view with any other tag throws instead
                // of returning null.
                if ("layout/activity_public_config_0".equals(tag)) {
                    return new ActivityPublicConfigBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_public_config is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // An unknown layout, or a known layout whose first view is tagged, returns null. Only a
        // known layout with an untagged first view throws.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Unknown tags map to 0, the same value the layout lookup treats as absent.
        Integer localizedLayoutId = InnerLayoutIdLookup.sKeys.get(tag);
        if (localizedLayoutId != null) {
            return localizedLayoutId;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for numbers outside 0 to 4.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
        result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(1);

        static {
            sKeys.put("layout/activity_public_config_0", R.layout.activity_public_config);
        }
    }

    private static class InnerBrLookup {
        /**
         * Keys must stay in step with the constants in BR; the capacity of 6 is only a size hint.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(6);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "uiHandler");
            sKeys.put(2, "viewHolder");
            sKeys.put(3, "statusModel");
            sKeys.put(4, "model");
        }
    }
}
