/*
 * Stand-in for the X5 SSL error (com.tencent.smtt.export.external.interfaces.SslError): the app only
 * passes it on, so it has no members.
 */
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}
