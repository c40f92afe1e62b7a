/*
 * Binder interface that carries a fetched GUID string from one process to another. Stub is the
 * receiving side: onTransact checks the interface token, reads the string and calls onGetGuid.
 * Proxy is the sending side: it writes the token and the string into a parcel and makes a blocking
 * transact with the same transaction code. asInterface chooses between the object already in this
 * process and a new Proxy around the binder.
 */
package com.tencent.wup_sdk.wup;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/***************************************************
 * GUID获取的CallBackInterface
 ***************************************************
 */ 
public interface IGuidFetchCallBack extends IInterface
{

	public static abstract class Stub extends Binder implements IGuidFetchCallBack
	{ 
		private static final String DESCRIPTOR = "com.tencent.wup_sdk.wup.IGuidFetchCallBack"; 

		/**
		 * Stub and Proxy both use this code, so they must agree on it; INTERFACE_TRANSACTION is
		 * answered separately with the descriptor.
		 */
		static final int TRANSACTION_onGetGuid = IBinder.FIRST_CALL_TRANSACTION + 0;  

		public Stub()
		{
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Cast an IBinder object into an com.tencent.wup_sdk.wup.IGuidFetchCallBack interface,
		 * generating a proxy if needed.
		 */ 
		public static IGuidFetchCallBack asInterface(IBinder obj)
		{
			// A null binder gives null, and a binder that lives in this process returns its own
			// local object, so calls skip parceling.
			if (obj == null)
			{
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			
			if (iin != null && iin instanceof IGuidFetchCallBack)
			{
				return (IGuidFetchCallBack)iin;
			}
			
			return new Proxy(obj);
		}

		@Override
		public IBinder asBinder()
		{
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
		{
			switch (code)
			{
				case INTERFACE_TRANSACTION:
				{
					reply.writeString(DESCRIPTOR);
					return true;
				}
				case TRANSACTION_onGetGuid:
				{
					// Throws if the caller wrote a different token; the string is read back in the
					// same order Proxy wrote it.
					data.enforceInterface(DESCRIPTOR); 
					String _arg0 = data.readString();
					this.onGetGuid(_arg0);
					reply.writeNoException();
					return true;
				} 
			}
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements com.tencent.wup_sdk.wup.IGuidFetchCallBack 
		{ 
			private IBinder mRemote;

			Proxy(IBinder remote)
			{
				mRemote = remote;
			}

			@Override
			public IBinder asBinder()
			{
				return mRemote;
			}

			public String getInterfaceDescriptor()
			{
				return DESCRIPTOR;
			}

			@Override
			public void onGetGuid(String guid) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(guid);
					// Flags 0 makes this a blocking two-way call; readException rethrows any
					// exception the remote side reported, and the finally block recycles both
					// parcels even when transact throws.
					mRemote.transact(Stub.TRANSACTION_onGetGuid, _data, _reply, 0);
					_reply.readException();
				}
				finally
				{
					_reply.recycle();
					_data.recycle(); 
				}
			}
		}
	}

	/**
	 * 当获取到guid的时候调用该接口
	 * @param guid 当前获取的guid，如果该值为null，或者没有获取到guid，则说明本次GuidFetch没有得到有效的guid数据
	 */
	public void onGetGuid(String guid) throws RemoteException;
	
}
