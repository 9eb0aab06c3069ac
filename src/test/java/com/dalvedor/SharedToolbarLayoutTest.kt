package com.dalvedor

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.dalvedor.databinding.ActivitySettingBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class SharedToolbarLayoutTest : AppTest() {

    @Test
    fun settingScreenInflatesAndBindsTheSharedToolbar() {
        val context = ContextThemeWrapper(app, R.style.Theme_Dalvedor)
        val binding = ActivitySettingBinding.inflate(LayoutInflater.from(context))

        val toolbar = binding.settingsToolbar
        assertEquals(R.id.settings_toolbar, toolbar.mstContainer.id)
        assertNotNull(toolbar.mstBackBtn.drawable)
    }
}
