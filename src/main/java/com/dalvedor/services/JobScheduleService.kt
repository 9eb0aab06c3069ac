/*
 * Unbound service whose only work is printing a line to standard output when it is destroyed and
 * when its task is removed.
 */
package com.dalvedor.services

import android.app.Service
import android.content.Intent
import android.os.IBinder

class JobScheduleService : Service() {
    /**
     * Nothing binds to this service.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        System.out.println("FUCKING DESTROY")
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        System.out.println("ON DESTROY")
    }
}
