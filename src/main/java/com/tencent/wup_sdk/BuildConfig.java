package com.tencent.wup_sdk;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
