/*
 * Empty package-private class with no fields or methods.
 */
package com.tencent.lightapp.meiyou.set;

class SetPlaceholder {
}
