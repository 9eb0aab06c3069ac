/*
 * Stores the signed-in user, the token and the plan type as strings through BaseButler; the user
 * is serialized with Amplify's GsonVariablesSerializer and read back through GsonDeserializer.
 */
package com.dalvedor.butler

import android.content.Context
import com.amplifyframework.api.aws.GsonVariablesSerializer
import com.amplifyframework.datastore.generated.model.Users
import com.dalvedor.butler.base.BaseButler
import com.dalvedor.butler.base.ButlerKeys
import com.dalvedor.utils.GsonDeserializer

class UserSessionButler : BaseButler() {
    private val keys = ButlerKeys()

    fun getUser(con: Context): Users? {
        val retrievedString = get(con, keys.USER)

        val result = GsonDeserializer().deSerialize(retrievedString, Users::class.java)

        // Any result other than a Users instance comes back as null.
        return if (result is Users) result else null
    }

    fun setUser(con: Context, obj: Users) {
        // The user is wrapped in a map under the key "Users" before serializing, so the stored
        // string holds that map rather than the bare object.
        val variables = mapOf("Users" to obj)

        val serializer = GsonVariablesSerializer()
        val serializedObj = serializer.serialize(variables)

        set(con, keys.USER, serializedObj)
    }

    fun setTokens(con: Context, token: String) = set(con, keys.TOKEN, token)

    fun getToken(con: Context): String? = get(con, keys.TOKEN)

    fun getPlanType(con: Context): String? = get(con, keys.PLAN_TYPE)

    fun setPlanType(con: Context, value: String) = set(con, keys.PLAN_TYPE, value)
}
