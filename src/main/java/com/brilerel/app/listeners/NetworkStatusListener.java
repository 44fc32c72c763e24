/*
 * Receives broadcasts and logs whether the device has an active connection. As a side effect of
 * that check, it records a label for the network kind in networkType. onReceive calls isConnected,
 * which asks ConnectivityManager for the active network, updates the label through
 * updateNetworkType and typeForSubtype, and returns the connection state.
 */
package com.brilerel.app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import o.AppContext;
import o.AppLogger;

public class NetworkStatusListener extends BroadcastReceiver {
	/**
	 * Starts as No Network and is overwritten only when an active mobile or Wi-Fi network is
	 * found; otherwise it keeps its previous value.
	 */
	private String networkType = "No Network";
	@Override
	public void onReceive(Context context, Intent intent) {
		AppContext.init(context);
		try
		{

			if(isConnected(context))
				AppLogger.d("#################     CONNECTED TO INTERNET     ########################","NetworkStatusListener");
			else
				AppLogger.d(" ################     NOT CONNECTED TO INTERNET     ########################","NetworkStatusListener");
		}
		catch(Exception e)
		{
			// Failures from the check, such as a missing ConnectivityManager, are logged here
			// instead of propagating.
			AppLogger.e("#################    " + e.getMessage(),"NetworkStatusListener");
		}
		
	}
	/**
	 * Returns false when there is no active network. Otherwise it updates networkType first and
	 * then reports isConnectedOrConnecting, so a network that is still connecting counts as
	 * connected.
	 */
	public boolean isConnected(Context mContext)
				{
					ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
					NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
					if(activeNetInfo != null)
						{
							updateNetworkType(activeNetInfo);
							return activeNetInfo.isConnectedOrConnecting();
						}
					else
						return false;
				}
	private void updateNetworkType(NetworkInfo activeNetInfo)
		{
			if(activeNetInfo == null) networkType = "No Network";
			// Network types other than mobile and Wi-Fi match no case and leave networkType
			// unchanged.
			switch (activeNetInfo.getType())
				{
					case (ConnectivityManager.TYPE_MOBILE):
						networkType = typeForSubtype(activeNetInfo.getSubtype());
						break;
					case (ConnectivityManager.TYPE_WIFI):
						AppLogger.d("###############     USER IS ON WIFI NETWORK      #############","NetworkStatusListener");
						networkType = "WIFI";
						break;				
				}
		}
	/**
	 * Maps a mobile subtype to a label; for example, NETWORK_TYPE_HSPAP falls into the 3G group
	 * and returns 3G, while NETWORK_TYPE_LTE returns 4G LTE.
	 */
	private String typeForSubtype(int subtype)
		{
			switch (subtype)
			{
				case (TelephonyManager.NETWORK_TYPE_GPRS):
				case (TelephonyManager.NETWORK_TYPE_EDGE):
				case (TelephonyManager.NETWORK_TYPE_1xRTT):
				{
					AppLogger.d("############     NETWORK TYPE 2G    ##############","NetworkStatusListener");
					return "2G";
				}
				case (TelephonyManager.NETWORK_TYPE_UMTS):
				case (TelephonyManager.NETWORK_TYPE_HSDPA):
				case (TelephonyManager.NETWORK_TYPE_HSUPA):
				case (TelephonyManager.NETWORK_TYPE_HSPA):
				case (TelephonyManager.NETWORK_TYPE_HSPAP):
				{
					AppLogger.d("##############     NETWORK TYPE 3G    ###################","NetworkStatusListener");
					return "3G";
				}
				case (TelephonyManager.NETWORK_TYPE_LTE):
				{
					AppLogger.d("#################      NETWORK TYPE LTE      ##################","NetworkStatusListener");
					return "4G LTE";
				}
				default: // every other subtype is reported as CDMA
				{
					AppLogger.d("#################      NETWORK TYPE CDMA     ##################","NetworkStatusListener");
					return "CDMA";
				}
			}
		}

	

}
