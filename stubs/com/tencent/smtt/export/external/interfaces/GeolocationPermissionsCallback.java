/*
 * Stand-in for the X5 geolocation answer (com.tencent.smtt.export.external.interfaces
 * .GeolocationPermissionsCallback): allows or denies an origin, and whether the answer is kept.
 */
package com.tencent.smtt.export.external.interfaces;

public interface GeolocationPermissionsCallback {

	void invoke(String origin, boolean allow, boolean retain);
}
