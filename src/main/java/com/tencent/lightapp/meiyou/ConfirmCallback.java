/*
 * Receives a ConfirmDialog's outcome, onOk or onCancel, after the dialog is dismissed.
 */
package com.tencent.lightapp.meiyou;

public abstract interface ConfirmCallback {

	abstract void onOk();

	abstract void onCancel();

}
