/*
 * Lists the activities that accept a plain-text SEND intent, removes labelled entries from four
 * specific packages, and sorts the rest by a package rank. The constructor must run first, because
 * it stores the package manager in a static field; until then queryShareTargets returns null.
 * classifyPackage supplies the rank that PackageRankComparator uses during the sort.
 */
package com.tencent.lightapp.meiyou.share.intent;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.tencent.lightapp.meiyou.share.ShareDialogManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ShareTargetResolver
{
  private static PackageManager packageManager = null;

  public ShareTargetResolver()
  {
    packageManager = ShareDialogManager.getContext().getPackageManager();
  }

  // Sort rank of a share target; lower ranks are listed first
  int classifyPackage(String packageName)
  {
    int rank = 7;
    // Only com.tencent.mtt ends up with defaultRank 1, since it matches no earlier branch;
    // bluetooth and every unlisted package get 7.
    int defaultRank = packageName.equals("com.tencent.mtt") ? 1 : 7;
    if (packageName.equals("com.tencent.mm"))
      rank = 2;
    else if (packageName.equals("com.tencent.WBlog"))
      rank = 3;
    else if (packageName.equals("com.android.mms"))
      rank = 4;
    else if ((packageName.contains("com.sina.")) && (packageName.contains("weibo")))
      rank = 5;
    else if (packageName.equals("com.renren.mobile.android"))
      rank = 6;
    else if (!packageName.equals("com.android.bluetooth"))
      rank = defaultRank;
    return rank;
  }

  private void filterAndSortTargets(List targets)
  {
    if (targets == null)
      return;
    ArrayList excluded = new ArrayList();
    Iterator iterator = targets.iterator();
    while (true)
    {
      if (!iterator.hasNext())
      {
        // Removal waits until iteration ends, because removing from the list while its iterator is
        // in use could throw ConcurrentModificationException.
        targets.removeAll(excluded);
        Collections.sort(targets, new PackageRankComparator(this));
        return;
      }
      ResolveInfo info = (ResolveInfo)iterator.next();
      String packageName = info.activityInfo.packageName;
      // Entries with a null label, or from a package outside the four named, are kept; only
      // labelled entries from those four packages are excluded.
      if ((info.loadLabel(packageManager) == null) || ((!packageName.equals("com.tencent.mm")) && (!packageName.equals("com.tencent.mobileqq")) && (!packageName.equals("com.qzone")) && (!packageName.equals("com.tencent.mtt"))))
        continue;
      excluded.add(info);
    }
  }

  public List queryShareTargets()
  {
    List<ResolveInfo> targets;
    // Without a constructed resolver there is no package manager, so the caller receives null
    // rather than an empty list.
    if (packageManager == null)
    {
      targets = null;
    }
    else
    {
      Intent intent = new Intent("android.intent.action.SEND");
      intent.setType("text/plain");
      targets = packageManager.queryIntentActivities(intent, 0);
      filterAndSortTargets(targets);
    }
    return targets;
  }
}
