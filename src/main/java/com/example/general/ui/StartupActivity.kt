package com.example.general.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/** The launcher, and the screen a push notification opens: it opens CommonActivity with its intent's extras. */
class StartupActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val next = Intent(this, CommonActivity::class.java)
        intent?.extras?.let { next.putExtras(it) }
        startActivity(next)
        finish()
    }
}
