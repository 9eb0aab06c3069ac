/*
 * Sets up Amplify when the app process starts. It adds a DataStore plugin, then API, Cognito auth
 * and S3 storage plugins, and then configures Amplify; plugins must be added before configure
 * runs. The DataStore sync expressions differ depending on whether a stored user session exists.
 * Start-up failures are caught in onCreate and turned into toasts based on the exception type and
 * its message text. Exceptions of other types are rethrown.
 */
package com.dalvedor

import android.app.Application
import com.amplifyframework.AmplifyException
import com.amplifyframework.api.ApiException
import com.amplifyframework.api.aws.AWSApiPlugin
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.AWSDataStorePlugin
import com.amplifyframework.datastore.DataStoreConfiguration
import com.amplifyframework.datastore.DataStoreException
import com.amplifyframework.datastore.generated.model.Horse
import com.amplifyframework.datastore.generated.model.Location
import com.amplifyframework.datastore.generated.model.MagazineOrder
import com.amplifyframework.datastore.generated.model.Payment
import com.amplifyframework.datastore.generated.model.Person
import com.amplifyframework.datastore.generated.model.PurchaseMagazine
import com.amplifyframework.datastore.generated.model.RaceHorse
import com.amplifyframework.datastore.generated.model.Users
import com.amplifyframework.storage.s3.AWSS3StoragePlugin
import com.dalvedor.butler.UserSessionButler
import com.dalvedor.extensions.handleDatastoreException
import com.dalvedor.extensions.showShortToast
import io.sentry.Sentry

class MainApp : Application() {

    override fun onCreate() {
        super.onCreate()

         // Amplify setup runs once per process here, before any activity queries DataStore.
         try{

                 initializeAmplify()
          }catch (e:Exception){
                    println("Could not initialize Amplify $e")
                 // The branch and toast are chosen by exception type and then by substrings of the
                 // message or cause, so a change in library wording falls through to the generic
                 // toast.
                 when (e){
                     is AmplifyException -> {
                         // Amplify reports this message when configure is called a second time in
                         // the same process.
                         if (e.message!!.contains("Amplify has already been configured.")){
                             showShortToast(getString(R.string.something_wrong_try_again))
                         }else if(e.cause.toString().contains("No address associated with hostname")){
                             showShortToast(getString(R.string.check_internet_connection))
                         }else if(e.message!!.contains("within 10 seconds")){
                             showShortToast(getString(R.string.check_internet_connection))
                         }else{
                             showShortToast(getString(R.string.something_wrong_try_again))
                             // Only AmplifyException messages that match no known pattern are sent
                             // to Sentry.
                             Sentry.captureMessage("Could not initialize Amplify $e")
                         }
                     }
                     is ApiException -> {
                         if (e.message!!.contains("Connection failed")){
                             showShortToast(getString(R.string.check_internet_connection))
                         }
                     }
                     is DataStoreException -> {
                         if (e.message!!.contains("Error during subscription")){
                             showShortToast(getString(R.string.check_internet_connection))
                         }
                     }else -> {
                        // Non-Amplify exceptions are not handled, so they propagate out of
                        // Application.onCreate and start-up fails.
                        throw e
                     }
                 }
          }

    }


    /**
     * Builds the plugin set and then configures Amplify. Any exception from addPlugin or configure
     * reaches the caller's catch.
     */
    private fun initializeAmplify() {
        val mSession = UserSessionButler()
        // A null user means no stored session, and that selects the second DataStore
        // configuration.
        val user = mSession.getUser(applicationContext)


        // Sync expressions depend on whether a user session exists
        if (user !=null){
            // With a session, Users and PurchaseMagazine are synced only for the session user's
            // id. The other models use the same fixed filter values as the no-session branch.
            Amplify.addPlugin(AWSDataStorePlugin(
                    DataStoreConfiguration.builder()
                            .syncExpression(Users::class.java) {
                                Users.ID.eq(user.id)
                            }

                            .syncExpression(Payment::class.java) {
                                Payment.USER_I.eq("1")
                            }
                            .syncExpression(MagazineOrder::class.java) {
                                MagazineOrder.USER_ID.eq("1")
                            }
                            .syncExpression(PurchaseMagazine::class.java) {
                                PurchaseMagazine.USER_ID.eq(user.id)
                            }
                            .syncExpression(Location::class.java){
                                // Location records are synced only when their NAME equals this
                                // fixed value.
                                Location.NAME.eq("Улаанбаатар")
                            }
                            .syncExpression(RaceHorse::class.java){
                                RaceHorse.RACE_ID.eq("1")
                            }

                            .syncExpression(Person::class.java){
                                Person.LAST_NAME.eq("S")
                            }
                            .syncExpression(Horse::class.java){
                                Horse.ID.eq("dd")
                            }
                            .syncMaxRecords(2000)
                            .syncPageSize(16)
                            .errorHandler { handleDatastoreException(it) }
                            .build()))
        }else{
            // Without a session there is no PurchaseMagazine expression, and Users is filtered by
            // a fixed id instead of a user's id.
            Amplify.addPlugin(AWSDataStorePlugin(
                    DataStoreConfiguration.builder()
                            .syncExpression(Users::class.java) {
                                Users.ID.eq("1")
                            }
                            .syncExpression(Location::class.java){
                                Location.NAME.eq("Улаанбаатар")
                            }
                            .syncExpression(RaceHorse::class.java){
                                RaceHorse.RACE_ID.eq("1")
                            }

                            .syncExpression(Person::class.java){
                                Person.LAST_NAME.eq("S")
                            }

                            .syncExpression(Horse::class.java){
                                Horse.ID.eq("dd")
                            }
                            .syncExpression(MagazineOrder::class.java) {
                                MagazineOrder.USER_ID.eq("1")
                            }
                            .syncExpression(Payment::class.java) {
                                Payment.USER_I.eq("1")
                            }
                            .syncMaxRecords(2000)
                            .syncPageSize(16)
                            .errorHandler { handleDatastoreException(it) }
                            .build()))
        }


        Amplify.addPlugin(AWSApiPlugin())

        Amplify.addPlugin(AWSCognitoAuthPlugin())

        Amplify.addPlugin(AWSS3StoragePlugin())

        // Reads the app's Amplify configuration and starts the plugins added above. If it throws
        // AmplifyException, the exception is handled in onCreate.
        Amplify.configure(applicationContext)

    }
}
