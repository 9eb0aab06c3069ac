package com.dalvedor

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.dalvedor.databinding.ActivitySettingBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedToolbarLayoutTest {

    @Test
    fun settingScreenInflatesAndBindsTheSharedToolbar() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Dalvedor)
        val binding = ActivitySettingBinding.inflate(LayoutInflater.from(context))

        val toolbar = binding.settingsToolbar
        assertEquals(R.id.settings_toolbar, toolbar.mstContainer.id)
        assertNotNull(toolbar.mstBackBtn.drawable)
    }
}
