/*
 * Stand-in for the app's native library "native-lib-app". The real library holds the key that
 * NativeDataDecryptor asks for; this one gives no key (an empty string), so decrypt returns null.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_example_general_data_NativeDataDecryptor_getKeyByFlavours(JNIEnv *env, jobject thiz, jstring flavour) {
    return (*env)->NewStringUTF(env, "");
}
