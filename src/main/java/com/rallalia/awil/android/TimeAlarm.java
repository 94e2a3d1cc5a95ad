/*
 * When a broadcast arrives, builds and posts a notification that opens an activity inside this
 * app's package when tapped, stays after being tapped and can be swiped away; the current date is
 * read and the day printed to standard output.
 */
package com.rallalia.awil.android;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class TimeAlarm extends BroadcastReceiver {
	
	NotificationManager nm;
	
	@Override
	public void onReceive(Context context, Intent intent) {
		
		nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
	      
		// The intent names only the package, so the system resolves the activity within this app;
		// FLAG_IMMUTABLE stops holders of the pending intent from altering it.
		PendingIntent contentintent1 = 
                PendingIntent.getActivity(context, 0, new Intent().setPackage(context.getPackageName()), PendingIntent.FLAG_IMMUTABLE);

	   Notification n = new Notification();
		
		Notification.Builder builder = new Notification.Builder(context);
		System.out.println("doing");
		Calendar cal = Calendar.getInstance();
	    int month = cal.get(Calendar.MONTH) + 1;
	    int year = cal.get(Calendar.YEAR);
	    int day= cal.get(Calendar.DATE);
	    System.out.println("day " + day);
		
		builder.setAutoCancel(false);
		builder.setTicker("this is ticker text");
		builder.setSmallIcon(R.drawable.ic_launcher);
	      
		builder.setContentIntent(contentintent1);
		builder.setOngoing(false);
		builder.setNumber(100);
		builder.build();

		n = builder.getNotification();

	      
		// Because the id is fixed at 1, each broadcast replaces the previous notification instead
		// of adding another.
		nm.notify(1, n);
	}

}
