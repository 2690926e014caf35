/*
 * Registers a single route for the "activity" group, mapping a path to the JubaoActivity class so
 * the router can find that screen by path once it loads this group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.drarono.yilukuaipin.activity.youxuan.JubaoActivity;

import java.util.Map;

public class ARouter$$Group$$activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the mixed-case path, while the path stored inside the metadata is
    // lowercased.
    atlas.put("/activity/JubaoActivity", RouteMeta.build(RouteType.ACTIVITY, JubaoActivity.class, "/activity/jubaoactivity", "activity", null, -1, Integer.MIN_VALUE));
  }
}
