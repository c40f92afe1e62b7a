/*
 * Describes one WUP call: servant name, function name and named parameters, kept in two parallel
 * lists, plus transport flags, a callback and bookkeeping fields read by other code.
 * putRequestParam fills the lists pairwise. getPostDataFromWUPRequest turns the servant, function,
 * request id and parameters into encoded UniPacket bytes. Most other members only store and return
 * a value.
 */
package com.tencent.wup_sdk.wup;

import com.qq.jce.wup.UniPacket;
import com.tencent.wup_sdk.utils.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;

/*********************************************************************************
 * 这是一个WUP请求的数据结构体。用于描述一次WUP的整个请求流程。
 * 
 * 使用方法:
 * 1. 得到一个WUPRequest
 * WUPRequest req = new WUPRequest();
 * 2. 在初始化这个WUPRequest之的过程当中，需要有服务端名字、功能名、请求参数。
 *
 *********************************************************************************
 */
public class WUPRequest
{

	
	/**
	 * Leaves the servant and function names empty and the request id unset.
	 */
	public WUPRequest()
	{
	} 
	
	public WUPRequest( String server_name , String func_name )
	{
		mServerName = server_name;
		mFuncName = func_name; 
	}  
	
	public WUPRequest( String server_name , String func_name , IWUPRequestCallBack requestCallBack )
	{
		mServerName = server_name;
		mFuncName = func_name; 
		mRequestCallBack = requestCallBack; 
	} 
	 
	/************************************************************************
	 * 获取当前WUPRequest中的服务名
	 ****************************************************************************/ 
	public String getServerName()
	{
		return mServerName;
	}
	
	public void setServerName( String server_name ) 
	{ 
		mServerName = server_name;
	}
	
	public String getFuncName()
	{
		return mFuncName; 
	} 
	
	public void setFuncName( String func_name ) 
	{
		mFuncName = func_name;
	}
	
	/**************************************************************************
	 * 获取当前WUPRequest中的所有请求参数的参数名
	**************************************************************************/
	public ArrayList<String> getRequestParamNames()
	{
		// Null until the first putRequestParam, and returned directly, so it shares state with
		// this request.
		return mRequestParamNames;
	}
	
	/**************************************************************************
	 * 获取当前WUPRequest中的所有请求参数的数据
	**************************************************************************/
	public ArrayList<Object> getRequestParams()
	{
		// Returns the live list rather than a copy, so changes made through it affect what is
		// encoded; null until the first putRequestParam.
		return mRequestParams;
	}
	
	/**
	 * Alias for putRequestParam, with the same rejection rules.
	 */
	public void put( String key , Object value )
	{
		putRequestParam( key , value );
	}
	
	/**************************************************************************
	 * 往当前WUPRequest中添加请求参数和请求参数名
	**************************************************************************/
	public void putRequestParam( String request_param_name , Object request_param )
	{
		// Both lists are created on the first call even when the pair is then rejected, so from
		// then on the getters return empty lists rather than null.
		if( null == mRequestParamNames )
		{
			mRequestParamNames = new ArrayList<String>();
		} 
		
		if( null == mRequestParams )
		{
			mRequestParams = new ArrayList<Object>();
		}   
		 
		//添加前，先理智判断
		if( null != request_param_name && mRequestParamNames.contains(request_param_name) == false )
		{
			// Reached only for a non-null name that is not yet present, so a repeated name keeps
			// its first value; a null value is dropped silently too. Names and values are added
			// together, which keeps index i of one list matched to index i of the other.
			if( null != request_param )
			{
				mRequestParamNames.add(request_param_name);
				mRequestParams.add(request_param);
			} 
		}
	} 
	
	 
	/**
	 * Integer.MIN_VALUE means unset; in that case getPostDataFromWUPRequest uses the id passed to
	 * it.
	 */
	public int getRequstID()
	{
		return mRequestID;
	}
	
	public void setRequstID( int request_id )
	{
		mRequestID = request_id;
	}
	
	//that a wup is the post one or the get one. (POST =0 ; GET = 1)
	public byte getType()
	{
		return mType;
	}
	
	public void setType( byte type )
	{
		mType = type;
	}
	
	//bind a object to the request
	public Object getBindObject()
	{
		return mBindObject;
	}
	
	public void setBindObject( Object bindobject )
	{
		mBindObject = bindobject;
	}
	
	
	//if this request need be retryed
	public boolean getNeedRetry()
	{
		return mNeedRetry;
	}
	
	public void setNeedRetry( boolean needretry )
	{
		mNeedRetry = needretry;
	}


	public boolean getIsFromService()
	{
		return mIsFromService;
	}
	
	//when the task is from service or not.
	public void setIsFromService( boolean isfromservice )
	{
		mIsFromService = isfromservice;
	}
	
	//when the task is canceled, we will still operator itself.
	public boolean getNeedNotifyIfCancled()
	{
		return mNeedNotifyIfCancled;		
	}
	
	public void setNeedNotifyIfCancled( boolean needNotifyIfCancled )
	{
		mNeedNotifyIfCancled = needNotifyIfCancled;		
	}
	
	//if this request need close the tcp/connection when this is over? default : false.
	public boolean getNeedCloseConnection()
	{
		return mNeedCloseConnection;
	}
	//set it true when this request need close the connection
	public void setNeedCloseConnection( boolean needcloseconnection )
	{
		mNeedCloseConnection = needcloseconnection;
	}
	
	//if this request need be encrypted. default : false
	public boolean getNeedEncrypt()
	{
		return mNeedEncrypt;
	}
	public void setNeedEncrypt( boolean needEncrypt )
	{
		mNeedEncrypt = needEncrypt;
	}
	
	//the url of the request
	public String getUrl()
	{
		return mUrl;
	}
	
	public void setUrl( String url )
	{
		mUrl = url;
	}
	
	public boolean getNeedStatFlow()
	{
		return mNeedStatFlow;
	}
	
	public void setNeedStatFlow( boolean needstatflow )
	{
		mNeedStatFlow = needstatflow;
	}
	
	public void setIsPacketRequest( boolean ispacket )
	{
		mIsPacketRequest = ispacket;
	}
	
	public boolean getIsPacketRequest()
	{
		return mIsPacketRequest;
	}
	
	public void setPostData( byte[] postdata )
	{
		mPostData = postdata;
	}
	
	public byte[] getPostData()
	{
		return mPostData;
	}
	
	public void setPackageSize( int size )
	{
		mPacketSize = size;
	}
	
	/**
	 * Gives 1 when never set.
	 */
	public int getPackageSize()
	{
		return mPacketSize;
	}
	
	/**
	 * Replaces any callback given to the three-argument constructor.
	 */
	public void setRequestCallBack( IWUPRequestCallBack callback )
	{
		mRequestCallBack = callback;
	}
	
	public IWUPRequestCallBack getRequestCallBack()
	{
		return mRequestCallBack;
	}
	
	
	public void setIsBackgroudTask( boolean isbackground )
	{
		mIsBackgroudTask = isbackground;
	}
	
	public boolean getIsBackGroudTask()
	{
		return mIsBackgroudTask;
	}
	
	public void setEncodeName( String encodename )
	{
		mEncodeName = encodename;
	}
	
   
	 
	public String getEncodeName()
	{
		return mEncodeName;
	}
  
	public void setNetworkStatus( int networkstatus )
	{
		mNetworkStatus = networkstatus;
	} 
	
	/**
	 * Gives -1 until setNetworkStatus is called.
	 */
	public int getNetworkStatus()
	{
		return mNetworkStatus;
	} 
	
	/**
	 * Never returns null: an unset reason reads as an empty string.
	 */
	public String getFailedReason()
	{
		return mFailedReason != null ? mFailedReason : "";
	}
	
	public ClassLoader getClassLoader()
	{
		return mClassLoader;
	}
	
	public void setClassLoader( ClassLoader loader )
	{
		mClassLoader = loader;
	}
	
	public void setFailedReason( String reason )
	{
		mFailedReason = reason;
	}
	
	public void setRequestName( String requestname )
	{
		mRequestName = requestname;
	}
	
	public String getRequestName( )
	{
		return mRequestName;
	}

	public void setHasReplied(boolean r){
		mHasReplied = r;
	}

	public boolean getHasReplied(){
		return mHasReplied;
	}

	/**
	 * Package-private encoder that returns null when building or encoding throws any Exception or
	 * runs out of memory, so callers must check for null.
	 */
	byte[] getPostDataFromWUPRequest( int request_id  )
	{ 
		byte[] ret_data = null;
		
		LogUtils.d("TaskCenter : ", "getting post data");
		
		try
		{
			// A new UniPacket for each call, so encoding twice never mixes parameters between
			// calls; the charset comes from mEncodeName, UTF-8 unless changed.
			UniPacket request = new UniPacket();
			request.setEncodeName( mEncodeName ); 
			// An id set explicitly wins: after setRequstID(5), calling this with 12 still encodes
			// 5; with the id left at Integer.MIN_VALUE, 12 is used.
			if( getRequstID() != Integer.MIN_VALUE )
			{
				request.setRequestId( mRequestID ); 
			}
			else
			{
				request.setRequestId( request_id );
			}
			request.setFuncName( mFuncName );
			request.setServantName( mServerName );
			if( mRequestParamNames != null && mRequestParams != null )
			{
				
				Iterator<String> iterNames = mRequestParamNames.iterator();
				Iterator<Object> iterParam = mRequestParams.iterator();
				
				// Walks both lists in step and stops at the shorter one, pairing each name with
				// the value at the same position.
				while( iterNames.hasNext() && iterParam.hasNext() )
				{
					request.put(iterNames.next(), iterParam.next());
				}
			}
			
			ret_data = request.encode(); 
		}
		catch( Exception e )
		{
			// Errors are only printed; the null result is the only signal the caller gets.
			e.printStackTrace();
			ret_data = null;
		}
		catch( OutOfMemoryError e )
		{
			e.printStackTrace();
			ret_data = null;
		}

		return ret_data;
	}
	
	//wup请求的参数名
	private ArrayList<String> mRequestParamNames = null;
	//wup请求的参数
	private ArrayList<Object> mRequestParams = null;
	//调用的wup名字
	private String mServerName = "";
	//调用的wup函数名字
	private String mFuncName = "";
	//请求id
	private int mRequestID = Integer.MIN_VALUE;
	//保存那有绑定的数据对象
	private Object mBindObject = null;
	//是否需要重试该请求
	private boolean mNeedRetry = false;
	//指明该请求是否来自于service
	private boolean mIsFromService = false;
	//指明当该请求cancel之后是否需要通知该请求做一些善后处理
	private boolean mNeedNotifyIfCancled = false;
	//about the http,but not wup.								 
	//GET : 1 , POST : 0  , unknow: -128
	private byte mType = -128;
	//是否需要关闭连接
	private boolean mNeedCloseConnection = false;
	//是否需要加密
	private boolean mNeedEncrypt = false;
	//请求的地址
	private String mUrl = "";
	//是否上报流量
	private boolean mNeedStatFlow = false;
	
	private boolean mIsPacketRequest = false;
	
	private byte[] mPostData = null;
	
	private int mPacketSize = 1;	//要拆成包的个数
	
	private IWUPRequestCallBack mRequestCallBack = null; //设置维护的请求回调
	
	
	private boolean mIsBackgroudTask = false;
	
	/**
	 * Passed to UniPacket.setEncodeName when the post data is built.
	 */
	private String mEncodeName = "UTF-8";
	//请求时的网络状态
	private int mNetworkStatus = -1;
	//请求失败的理由
	private String mFailedReason = null;
	
	private String mRequestName = "";
	
	private boolean mHasReplied = false;	//标识请求是否已经回调

	/**
	 * Stays null unless setClassLoader is called; this class only stores it.
	 */
	private ClassLoader mClassLoader = null; 
}
