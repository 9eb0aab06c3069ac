/*
 * Sets up the plan screen layout, then loads the stored user through UserSessionButler and, only
 * when one exists, hands that user's type to selectPlan. Two string arrays hold the lines
 * describing the free and paid plans, and sendToMain opens MainActivity.
 */
package com.dalvedor

import android.content.Intent
import android.os.Bundle
import com.amplifyframework.datastore.generated.model.UserType
import com.dalvedor.butler.UserSessionButler

class PlanScreen : BaseActivity() {

    private val freeDemoItems = arrayOf("Some podcasts are free.","News letters free.","Some advices free.")
    private val paidDemoItems = arrayOf("All Magazines are free.","All Podcast are free..","News are free.","Doctors Advices are free.","Horses are free.")
    var selectedValue = 25f
    var notSelected = 0f
    private  var userPlanType = UserType.FREE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plan_screen)
        setInitialValues()
        val user = UserSessionButler().getUser(applicationContext)
        // With no stored user, selectPlan is not called and the screen keeps the state set by
        // setInitialValues.
        if (user != null) {
            val type = user.type
            selectPlan(type)
        }


    }

    private fun setInitialValues() {
    }

    private fun sendToMain() {
        val intent = Intent(this@PlanScreen,MainActivity::class.java)
        startActivity(intent)
    }

    private fun selectPlan(plan: UserType){
    }
}
