/*
 * Sends the TimeAlarm broadcast twice under Robolectric and reads the result back from the shadow
 * NotificationManager. The first delivery must post notification id 1 with the expected ticker
 * text, the launcher icon and an immutable content intent aimed at this app's package. The second
 * delivery must replace that notification, not add another.
 */
package com.rallalia.awil.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class TimeAlarmTest {

	@Test
	public void broadcastPostsNotificationOneAndReplacesIt() {
		Application app = RuntimeEnvironment.getApplication();
		// Fails at once if the manifest's target SDK is not 30, so the checks below always run
		// against that API level.
		assertEquals(30, app.getApplicationInfo().targetSdkVersion);
		Intent alarm = new Intent(app, TimeAlarm.class);
		ShadowNotificationManager nm = shadowOf(
				(NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

		app.sendBroadcast(alarm);
		// The broadcast is only queued on the main looper; idling it runs the receiver before the
		// notification is read.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		Notification n = nm.getNotification(1);
		assertEquals("this is ticker text", n.tickerText.toString());
		assertEquals(R.drawable.ic_launcher, n.getSmallIcon().getResId());
		// Masking with FLAG_IMMUTABLE makes the check pass whatever other flags the PendingIntent
		// also carries.
		assertEquals(PendingIntent.FLAG_IMMUTABLE, shadowOf(n.contentIntent).getFlags() & PendingIntent.FLAG_IMMUTABLE);
		assertEquals(app.getPackageName(), shadowOf(n.contentIntent).getSavedIntent().getPackage());

		app.sendBroadcast(alarm);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		// Both posts use id 1, so the second replaces the first and the count stays at one rather
		// than two.
		assertEquals(1, nm.size());
	}
}
