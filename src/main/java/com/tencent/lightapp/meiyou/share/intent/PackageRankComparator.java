/*
 * Orders resolved share activities by the rank the owning resolver assigns to each activity's
 * package, so lower ranks sort first.
 */
package com.tencent.lightapp.meiyou.share.intent;

import android.content.pm.ResolveInfo;

import java.util.Comparator;

public class PackageRankComparator
  implements Comparator
{
  final ShareTargetResolver owner;

  public PackageRankComparator(ShareTargetResolver resolver)
  {
    this.owner = resolver;
  }

  @Override
  public int compare(Object first, Object second)
  {
    ResolveInfo firstInfo = (ResolveInfo)first;
    ResolveInfo secondInfo = (ResolveInfo)second;
    // Ranks are compared as strings; because the ranks run from 1 to 7, each is one digit and this
    // matches numeric order, e.g. "2" sorts before "5".
    return String.valueOf(this.owner.classifyPackage(firstInfo.activityInfo.packageName)).compareTo(String.valueOf(this.owner.classifyPackage(secondInfo.activityInfo.packageName)));
  }
}
