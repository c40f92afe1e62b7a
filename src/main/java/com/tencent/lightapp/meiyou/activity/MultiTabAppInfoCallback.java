/*
 * Turns the tab list in an app-info reply into the activity's tab state. When needsAppInfoRequest
 * is set, the reply drives the first load: tab URLs and titles fill new arrays, the default index
 * is recorded, each tab is also stored through downloadTaskManager, and tabInfoLoaded is set for
 * MultiTabPollTask to find. Otherwise the reply only replaces the stored tab infos. In the
 * first-load case a failure, a null tab list or an empty one posts MSG_SHOW_FAILED_TABINFO_DIALOG
 * to the UI handler.
 */
package com.tencent.lightapp.meiyou.activity;

import MTT.LightAppControlItem;
import MTT.LightAppData;

import com.tencent.lightapp.meiyou.config.DebugLog;
import com.tencent.wup_sdk.IAppInfoFetchCallback;

import java.util.ArrayList;

class MultiTabAppInfoCallback implements IAppInfoFetchCallback
{
  final MultiTabActivity activity;
  
  MultiTabAppInfoCallback( MultiTabActivity activity ) {
    this.activity = activity;
  }
  
  @Override
  public void onFailure()
  {
    if ( DebugLog.traceEnabled )
      DebugLog.log( "MultiTabActivity", "--AppInfoFetchCallback-onFailure()--" );

    // A failed background refresh is ignored; only the first-load case shows the retry dialog.
    if ( activity.needsAppInfoRequest )
      activity.uiHandler.sendEmptyMessage( BaseActivity.MSG_SHOW_FAILED_TABINFO_DIALOG );
  }

  @Override
  public void onSuccess( LightAppData data )
  {
    if ( DebugLog.traceEnabled )
      DebugLog.log( "MultiTabActivity", "--AppInfoFetchCallback-onSuccess()--" );

    // A null reply returns without posting anything, so in the first-load case tabInfoLoaded stays
    // false and no dialog appears.
    if ( data == null )
    {
      return;
    }

    ArrayList<LightAppControlItem> tabs = data.stControl.vItem;

    if ( activity.needsAppInfoRequest )
    {
      if ( tabs != null )
      {
        activity.tabCount = tabs.size();

        // no tabs received: ask the user to retry
        if ( activity.tabCount == 0 )
        {
          activity.uiHandler.sendEmptyMessage( BaseActivity.MSG_SHOW_FAILED_TABINFO_DIALOG );
          return;
        }

        activity.tabUrls = new String[ activity.tabCount ];
        activity.tabTitles = new String[ activity.tabCount ];
        // pendingTabUrls is only sized here; every entry stays null.
        activity.pendingTabUrls = new String[ activity.tabCount ];

        for ( int i = 0; i < tabs.size(); i++ )
        {
          LightAppControlItem tab = tabs.get( i );
          activity.tabUrls[ i ] = tab.sUrl;
          activity.tabTitles[ i ] = tab.sName;

          // If several tabs are marked default the last one wins, and if none is, defaultTabIndex
          // keeps its earlier value; flags false, true, true give index 2.
          if ( tab.bIsDefault )
            activity.defaultTabIndex = i;

          activity.downloadTaskManager.insertTabInfo( tab.sUrl, tab.sName, tab.bIsDefault );
        }

        // Set only after every array is filled, because MultiTabPollTask reads this flag from its
        // timer thread.
        activity.tabInfoLoaded = true;
      }
      else
      {
        activity.uiHandler.sendEmptyMessage( BaseActivity.MSG_SHOW_FAILED_TABINFO_DIALOG );
      }
    }
    else
    {
      // Old rows are deleted before any insert, so a null tab list leaves the store empty.
      activity.downloadTaskManager.deleteTabInfos();

      if ( tabs != null )
      {
        for ( int i = 0; i < tabs.size(); i++ )
        {
          LightAppControlItem tab = tabs.get( i );
          activity.downloadTaskManager.insertTabInfo( tab.sUrl, tab.sName, tab.bIsDefault );
        }
      }
    }
  }
}
