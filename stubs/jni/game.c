/*
 * Stand-in for the game's native (C++) side: it takes the reward that BaseActivity passes
 * through nativeOnReward and logs the amount through android.util.Log, as the game would.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL
Java_org_cocos2dx_cpp_BaseActivity_nativeOnReward(JNIEnv *env, jclass activity, jint reward)
{
    char message[64];
    snprintf(message, sizeof message, "nativeOnReward %d", (int) reward);
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID info = (*env)->GetStaticMethodID(env, log, "i",
            "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "Game"),
            (*env)->NewStringUTF(env, message));
}
