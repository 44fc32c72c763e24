/*
 * Receives broadcasts and logs whether location is available, counting it as on when either the
 * GPS provider or the network provider is enabled.
 */
package com.brilerel.app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import o.AppContext;
import o.AppLogger;

public class GPSStatusListener extends BroadcastReceiver
	{

		@Override
		public void onReceive(Context context, Intent intent)
			{
				// A null context is only logged, and the provider check is skipped.
				if(context==null) AppLogger.d("$$$$$$$$$$$$       Context IS NULL       $$$$$$$$$$$$$$","GPSStatusListener");
				else  //when context is not null
				{
					AppContext.init(context);
					logGpsStatus(context);
				}
			}
		private void logGpsStatus(Context context)
			{
				try
				{
					LocationManager lManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
					// Logs the off message only when both providers are disabled, because one
					// enabled provider is enough for the on message.
					if(!(lManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || lManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)))
						AppLogger.d("$$$$$$$$$$$$$$$$$$$$$       GPS IS TURNED OFF     $$$$$$$$$$$$$$$$$$$$","GPSStatusListener");
					else
						AppLogger.d("$$$$$$$$$$$$$$$$$$$$$       GPS IS TURNED ON      $$$$$$$$$$$$$$$$$$$$","GPSStatusListener");
				}
				catch(Exception e)
				{
					// Any failure, such as a null LocationManager, is logged and not rethrown.
					AppLogger.e("$$$$$$$$$$$$$$$$$$$     " + e.getMessage(),"GPSStatusListener");
				}
			}
	}
