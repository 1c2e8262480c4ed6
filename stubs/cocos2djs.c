/* Stand-in for the Cocos2d-x engine's native library (libcocos2djs): each native that the Java
   side calls logs what it received through android.util.Log, tag "cocos2djs". */
#include <jni.h>
#include <stdio.h>

static void say(JNIEnv *env, const char *text)
{
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "cocos2djs"), (*env)->NewStringUTF(env, text));
}

JNIEXPORT void JNICALL Java_com_zalriro_teacher_uc_teacher_setNetIsOK(JNIEnv *env, jclass cls, jint netStatus)
{
	char text[32];
	snprintf(text, sizeof text, "setNetIsOK %d", (int) netStatus);
	say(env, text);
}

JNIEXPORT void JNICALL Java_com_zalriro_teacher_uc_teacher_sendWallPoints(JNIEnv *env, jclass cls, jstring points)
{
	const char *value = (*env)->GetStringUTFChars(env, points, NULL);
	char text[64];
	snprintf(text, sizeof text, "sendWallPoints %s", value);
	(*env)->ReleaseStringUTFChars(env, points, value);
	say(env, text);
}

JNIEXPORT void JNICALL Java_com_zalriro_teacher_uc_teacher_shareCompelete(JNIEnv *env, jclass cls)
{
	say(env, "shareCompelete");
}

JNIEXPORT void JNICALL Java_com_zalriro_teacher_uc_VideoActivity_logoVideoComplete(JNIEnv *env, jclass cls)
{
	say(env, "logoVideoComplete");
}
