package com.dalmelio.lib.common.util;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.SystemClock;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 애플리케이션 관련 Util 클래스
 */
public final class AppUtil {

	/**
	 * 로그를 저장하고 프로세스 종료를 요청한다
	 * @param context
	 * @param logPath 로그 저장 폴더
	 */
	public static void logSaveAndKillProcesses(final Context context, final String logPath) {
		if (context == null) {
			return;
		}

		// The stamp is 14 digits down to the second, so the file is named like tmap_applog_<14
		// digits>.log and two saves in the same second share one file.
		final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		final File logDir = new File(logPath);
		final File logFile = new File(logDir + "/tmap_applog_" + sdf.format(new Date()) + ".log");
		// The handler is bound to the main looper here, on the calling thread, so the Toast it
		// receives runs on the UI thread rather than on the "Log Saver" thread.
		final LockableHandler handler = new LockableHandler(context.getMainLooper(), 1);

		new Thread(new Runnable() {
			@Override
			public void run() {
				if (!logDir.exists()) {
					logDir.mkdir();
				}
				BufferedWriter bw = null;
				try {
					// An existing file of the same name is deleted and recreated, so the new log
					// replaces it rather than being appended.
					if (!logFile.exists()) {
						logFile.createNewFile();
					} else {
						logFile.delete();
						logFile.createNewFile();
					}

					bw = new BufferedWriter(new FileWriter(logFile), 1024);

					// log 쓰기
					bw.write(readLogcat());

					// Reached only after the log text was written; an IOException skips both the
					// Toast and the process kill request.
					handler.put(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(context, logFile.toString()
									+ "\uc5d0 \uc560\ud50c\ub9ac\ucf00\uc774\uc158 \ub85c\uadf8\uac00 \uc800\uc7a5\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
									Toast.LENGTH_LONG).show();
						}
					});

					// 프로세스 종료 요청
					AppUtil.requestKillProcesses(context);

				} catch (IOException e) {
					// 로그 저장 실패 시 무시
				} finally {
					// Closing flushes whatever is still held in the 1024-character buffer into the
					// file.
					if (bw != null) {
						try {
							bw.close();
						} catch (IOException slEx) {
						}
					}
				}
			}
		}, "Log Saver").start();
	}

	/**
	 * 메모리에 남아있는 프로세스 종료 요청
	 * @param context
	 */
	public static void requestKillProcesses(final Context context) {
		if (context == null) {
			return;
		}

		new Thread(new Runnable() {
			@Override
			public void run() {
				// Cache 폴더 안의 파일을 제거(초기화)
				deleteFilesRecursively(null, context);

				ActivityManager actMgr = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
				boolean isKill;
				// The process name, not the package name, is matched against the running process
				// list.
				final String processName = context.getApplicationInfo().processName;

				do {
					isKill = false;

					for (ActivityManager.RunningAppProcessInfo aapi : actMgr.getRunningAppProcesses()) {
						if (aapi.processName.equals(processName)) {
							// Only entries at IMPORTANCE_BACKGROUND or above are passed to
							// killBackgroundProcesses.
							if (aapi.importance >= ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
								actMgr.killBackgroundProcesses(aapi.processName);
							} else {
								aapi.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
							}

							// Any matching entry repeats the whole scan; the loop ends only when a
							// scan finds no process with this name. The own process is killed once
							// it is in background, so each scan waits a while instead of spinning.
							isKill = true;
						}
					}
					if (isKill) {
						SystemClock.sleep(1000);
					}
				} while (isKill);
			}
		}, "Process Killer").start();
	}

	/**
	 * 앱 Home Activity Intent 를 반환한다
	 * @param context
	 * @return
	 */
	public static Intent getHomeActivityIntent(Context context) {
		final Intent i = new Intent(Intent.ACTION_MAIN);
		i.addCategory(Intent.CATEGORY_HOME);
		// FLAG_ACTIVITY_NEW_TASK lets this intent be started from a non-Activity context.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		return i;
	}

	/**
	 * 현재 Activity Intent 를 반환한다
	 * @param context
	 * @param activityClass
	 * @return
	 */
	public static Intent getCurrentActivityIntent(Context context, Class<?> activityClass) {
		final Intent i = new Intent(Intent.ACTION_MAIN);
		i.addCategory(Intent.CATEGORY_LAUNCHER);
		i.setComponent(new ComponentName(context, activityClass));
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		return i;
	}

	/**
	 * 현재 Activity PendingIntent 를 반환한다
	 * @param context
	 * @param activityClass
	 * @return
	 */
	public static PendingIntent getCurrentActivityPendingIntent(Context context, Class<?> activityClass) {
		// The request code is fixed, so every call yields the same PendingIntent and
		// FLAG_UPDATE_CURRENT replaces its extras with the newest intent's.
		return PendingIntent.getActivity(context, 1001091, AppUtil.getCurrentActivityIntent(context, activityClass),
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}

	/**
	 * ForeGround 에서 실행 중인 application 인지 확인한다
	 * @param context
	 * @return
	 */
	public static boolean isAppOnTop(Context context) {
		if (context == null) {
			return false;
		}

		String pkgName = context.getPackageName();

		if (pkgName == null) {
			return false;
		}

		// getAppTasks API 이용
		final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		final List<ActivityManager.AppTask> tasks = am.getAppTasks();
		ActivityManager.AppTask task;
		ActivityManager.RecentTaskInfo taskInfo;

		if (tasks != null && tasks.size() > 0) {
			// Only the first task in the list is checked.
			task = tasks.get(0);
			if (task != null) {
				taskInfo = task.getTaskInfo();
				if (taskInfo != null) {
					if (taskInfo.origActivity == null
							|| pkgName.contains(taskInfo.origActivity.getPackageName())) {
						// This is a substring test, so a task package of "com.a" also matches an
						// app package of "com.a.b". The own task also exists in background, so
						// the importance of the own process decides.
						final ActivityManager.RunningAppProcessInfo procInfo = new ActivityManager.RunningAppProcessInfo();
						ActivityManager.getMyMemoryState(procInfo);
						if (procInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
							return true;
						}
					}
				}
			}
		}

		return false;
	}

	/**
	 * 시작 화면으로 돌아갈 수 있게 해주는 노티바 표시
	 *
	 * @param context
	 * @param notiId
	 * @param iconId
	 * @param title
	 * @param msg
	 * @param pi
	 * @return
	 */
	public static Notification showNotification(Context context, int notiId, int iconId, String title, String msg, PendingIntent pi) {
		if (context == null) {
			return null;
		}

		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Android 8+ drops a notification whose channel does not exist.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			nm.createNotificationChannel(new NotificationChannel(context.getPackageName(),
					context.getApplicationInfo().loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_LOW));
		}
		NotificationCompat.Builder noti = new NotificationCompat.Builder(context.getApplicationContext(), context.getPackageName());

		noti.setSmallIcon(iconId);
		// An ongoing notification cannot be swiped away; cancelNotification with the same notiId
		// removes it.
		noti.setOngoing(true);

		NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle(noti);

		// A null or empty title or message is left unset.
		if (title != null && title.length() > 0) {
			noti.setContentTitle(title);
		}

		if (msg != null && msg.length() > 0) {
			noti.setContentText(msg);
			bigTextStyle.bigText(msg);
		}

		noti.setWhen(System.currentTimeMillis());

		if (pi != null) {
			noti.setContentIntent(pi);
		}

		// Building through the style applies the big-text layout.
		final Notification notification = bigTextStyle.build();

		nm.notify(notiId, notification);

		return notification;
	}

	/**
	 * Notification 항목 삭제
	 * @param context
	 * @param notiId
	 */
	public static void cancelNotification(Context context, int notiId) {
		if (context == null) {
			return;
		}

		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.cancel(notiId);
	}

	/**
	 * 패키지가 설치되어 있는지 검사한다.
	 * @param context
	 * @param appName 패키지명
	 * @return
	 */
	public static boolean isPackageInstalled(Context context, String appName) {
		return isPackageInstalled(context, appName, 0);
	}

	/**
	 * 패키지가 설치되어 있는지 검사하고 요구되는 버전을 설치했는지 검사한다.
	 * @param context
	 * @param appName 패키지명
	 * @param requestVersion 요구되는 버전 - 0일 경우 패키지만 검사
	 * @return
	 */
	public static boolean isPackageInstalled(Context context, String appName, int requestVersion) {
		if (context == null) {
			return false;
		}

		try {
			// Packages that were removed but kept their data are not found.
			PackageInfo i = context.getPackageManager().getPackageInfo(appName, 0);

			if (i != null) {
				// A version of 0 skips the version check; asking for 300 when versionCode is 250
				// gives false.
				if (requestVersion == 0) {
					return true;
				} else if (requestVersion <= i.versionCode){
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * 패키지가 설치되어 있는지 검사하고 요구되는 버전을 설치했는지 검사한다. 또한 앱이 중지 상태가 아닌지 검사.
	 * @param context
	 * @param appName 패키지명
	 * @param requestVersion 요구되는 버전 - 0일 경우 패키지만 검사
	 * @return
	 */
	public static boolean isPackageInstalledAndActived(Context context, String appName, int requestVersion) {
		if (context == null) {
			return false;
		}

		try {
			final PackageManager pm = context.getPackageManager();
			final ApplicationInfo ai = pm.getApplicationInfo(appName, PackageManager.GET_UNINSTALLED_PACKAGES);

			if (ai != null) {
				// With a version of 0 the stopped flag is not checked either.
				if (requestVersion == 0) {
					return true;
				} else {
					if ((ai.flags & ApplicationInfo.FLAG_STOPPED) == ApplicationInfo.FLAG_STOPPED) {
						// 앱이 중지 상태이다.
						return false;
					} else {
						PackageInfo pif = pm.getPackageInfo(appName, PackageManager.GET_UNINSTALLED_PACKAGES);

						// 패키지 정보가 없으면 설치된 것으로 본다
						if (pif == null) {
							return true;
						}

						if (requestVersion <= pif.versionCode){
							return true;
						} else {
							return false;
						}
					}
				}
			} else {
				return false;
			}
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * 앱 정보를 가져온다
	 * @param context
	 * @param appName 패키지명
	 * @return
	 */
	public static ResolveInfo getAppInfo(Context context, String appName) {
		if (context == null) {
			return null;
		}

		Intent i = new Intent(Intent.ACTION_MAIN);
		i.addCategory(Intent.CATEGORY_LAUNCHER);
		i.setPackage(appName);
		return context.getPackageManager().resolveActivity(i, 0);
	}

	private static String readLogcat() {
		final StringBuilder log = new StringBuilder();
		// -d dumps the buffer and exits, and -s keeps only the "Tmap" tag from the main buffer.
		final String[] cmdline = { "logcat", "-d", "-v", "time", "-s", "Tmap", "-b", "main" };
		Process proc = null;
		BufferedReader reader = null;

		try {
			proc = Runtime.getRuntime().exec(cmdline);
			reader = new BufferedReader(new InputStreamReader(proc.getInputStream()), 1024);

			String line;

			while ((line = reader.readLine()) != null) {
				log.append(line).append('\n');
			}

			return log.toString();

		} catch (IOException e) {
			// This text is written into the log file in place of the log.
			return "Error occurred in processing Log.";

		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
				}
			}

			if (proc != null) {
				// Destroying the process makes sure the logcat child has ended.
				proc.destroy();
			}
		}
	}

	/**
	 * Cache 폴더의 파일을 모두 삭제
	 * @param currentDir null 이면 Cache 폴더
	 * @param context
	 */
	private static void deleteFilesRecursively(File currentDir, Context context) {
		if (currentDir == null && context != null) {
			currentDir = context.getCacheDir();
		}

		if (currentDir == null) {
			return;
		}

		File [] files = null;

		files = currentDir.listFiles();

		int i = 0;
		try {
			// If listFiles returns null, the exception is caught below and nothing is deleted.
			for (i = 0; i < files.length; i++) {
				if (files[i].isDirectory()) {
					deleteFilesRecursively(files[i], context);
				} else {
					files[i].delete();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


}
