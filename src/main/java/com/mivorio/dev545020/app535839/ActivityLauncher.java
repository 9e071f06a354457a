package com.mivorio.dev545020.app535839;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Sends activity launches through ActivityNavigator after clearing any launch already pending.
 */
public final class ActivityLauncher {
	public static void startIntent(final Activity activity, final Intent activityIntent) {
		// Drops an earlier pending launch so only this intent is queued.
		ActivityNavigator.clearPending();
		ActivityNavigator.navigate(activity, new PendingLaunch(activity, activityIntent));
	}
	
	public static void launchActivityByName(final Activity activity, final String actionNavigation, final String actionExpression) {
		// The target class is looked up relative to the app's package name, so actionNavigation
		// must be a class name inside that package.
		final String className = activity.getPackageName() + "." + actionNavigation; 
		Class<?> clazz = null;
		try {
			clazz = Class.forName(className);
		} catch (final ClassNotFoundException cnfex) {
			// An unknown class ends the call quietly at the next check.
		}
		if(clazz == null) return;
		
		try {
			// Activity subclasses are started by intent; any other class is instantiated and its
			// runIntent methods are invoked.
			if(Activity.class.isAssignableFrom(clazz)) {
				// start an activity directly
				final Intent intent = new Intent(activity, clazz);
				
				// Clear to the top
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

				ActivityNavigator.clearPending();
				ActivityNavigator.navigate(activity, new PendingLaunch(activity, intent));
			}
			else {		
				// otherwise run the class's "runIntent" method
				final Object classInstance = clazz.newInstance();
			
				// Every declared runIntent that takes just the activity is invoked; other overloads
				// are skipped.
				final Method[] classMethods = clazz.getDeclaredMethods();
				
				for(final Method method: classMethods) {
					final String methodName = method.getName();
					final Class<?>[] parameterTypes = method.getParameterTypes();
					if(methodName.equals("runIntent") && parameterTypes.length == 1 && parameterTypes[0].isInstance(activity)) {
						try {
							method.invoke(classInstance, activity);
						} catch (InvocationTargetException itex) {
							Log.w("ActivityLauncher", "runIntent of '" + className + "' failed.", itex.getCause());
						}
					}
				}
			}
		}
		catch (InstantiationException e) {
			// Instantiation and access failures abort silently with nothing launched.
			return;
		} catch (IllegalAccessException e) {
			return;
		}
	}
	
}
