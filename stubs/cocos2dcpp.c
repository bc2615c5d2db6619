/* Stand-in for the game's C++ side (libcocos2dcpp): it logs through android.util.Log what Java hands it. */
#include <jni.h>
#include <stdio.h>

static void say(JNIEnv *env, const char *head, jstring uid, jstring channel) {
	const char *u = uid ? (*env)->GetStringUTFChars(env, uid, 0) : 0;
	const char *c = (*env)->GetStringUTFChars(env, channel, 0);
	char msg[512];
	snprintf(msg, sizeof msg, "%s uid=%s channel=%s", head, u ? u : "null", c);
	if (u) (*env)->ReleaseStringUTFChars(env, uid, u);
	(*env)->ReleaseStringUTFChars(env, channel, c);
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "cocos2dcpp"), (*env)->NewStringUTF(env, msg));
}

JNIEXPORT void JNICALL Java_qwe_fgh_TunnelWar_TunnelWar_nativeUid(JNIEnv *env, jclass cls, jstring uid, jstring channel) {
	say(env, "nativeUid", uid, channel);
}

JNIEXPORT void JNICALL Java_qwe_fgh_TunnelWar_TunnelWar_nativePayResult(JNIEnv *env, jclass cls, jint result, jstring uid, jstring channel) {
	char head[40];
	snprintf(head, sizeof head, "nativePayResult payResult=%d", (int) result);
	say(env, head, uid, channel);
}
