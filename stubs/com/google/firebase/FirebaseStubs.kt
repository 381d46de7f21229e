/*
 * Stand-in for Firebase's entry object (Firebase is not served here); the analytics and crashlytics
 * extension properties hang on it.
 */
package com.google.firebase

object Firebase
