// Stand-in for Amplify's Cognito sign-in plugin (aws-auth-cognito; the Cognito service can't be had
// here), written from the app's calls: phone sign-up, sign-in by a custom challenge whose 6-digit
// code is printed to the log instead of sent by SMS (the password is not checked, as in that flow),
// social web-UI sign-in that returns a token, the session, the current user and sign-out. Users and
// the session are kept in the app's private storage; every other method throws that it is not
// supported.
package com.amplifyframework.auth.cognito;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.amplifyframework.auth.AuthCodeDeliveryDetails;
import com.amplifyframework.auth.AuthDevice;
import com.amplifyframework.auth.AuthException;
import com.amplifyframework.auth.AuthPlugin;
import com.amplifyframework.auth.AuthProvider;
import com.amplifyframework.auth.AuthSession;
import com.amplifyframework.auth.AuthUser;
import com.amplifyframework.auth.AuthUserAttribute;
import com.amplifyframework.auth.AuthUserAttributeKey;
import com.amplifyframework.auth.options.AuthConfirmResetPasswordOptions;
import com.amplifyframework.auth.options.AuthConfirmSignInOptions;
import com.amplifyframework.auth.options.AuthConfirmSignUpOptions;
import com.amplifyframework.auth.options.AuthResendSignUpCodeOptions;
import com.amplifyframework.auth.options.AuthResendUserAttributeConfirmationCodeOptions;
import com.amplifyframework.auth.options.AuthResetPasswordOptions;
import com.amplifyframework.auth.options.AuthSignInOptions;
import com.amplifyframework.auth.options.AuthSignOutOptions;
import com.amplifyframework.auth.options.AuthSignUpOptions;
import com.amplifyframework.auth.options.AuthUpdateUserAttributeOptions;
import com.amplifyframework.auth.options.AuthUpdateUserAttributesOptions;
import com.amplifyframework.auth.options.AuthWebUISignInOptions;
import com.amplifyframework.auth.result.AuthResetPasswordResult;
import com.amplifyframework.auth.result.AuthSignInResult;
import com.amplifyframework.auth.result.AuthSignUpResult;
import com.amplifyframework.auth.result.AuthUpdateAttributeResult;
import com.amplifyframework.auth.result.step.AuthNextSignInStep;
import com.amplifyframework.auth.result.step.AuthNextSignUpStep;
import com.amplifyframework.auth.result.step.AuthSignInStep;
import com.amplifyframework.auth.result.step.AuthSignUpStep;
import com.amplifyframework.core.Action;
import com.amplifyframework.core.Consumer;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * Unlike Amplify's Cognito plugin, which asks the Cognito service, every answer here comes from
 * local state. The sign-in code lives only in challengeUser and challengeCode in memory until
 * confirmSignIn accepts it or signOut clears it, while the registered users and the signed-in
 * username stay in the preferences set by configure. Of the overloaded calls, only one form of
 * signIn, confirmSignIn, signInWithSocialWebUI and signOut works: signIn, confirmSignIn and
 * signInWithSocialWebUI throw when given options, and signOut throws without them.
 */
public final class AWSCognitoAuthPlugin extends AuthPlugin<Void> {
    private static final String TAG = "AWSCognitoAuthPlugin";
    // Preference keys: USER + username holds the user's id, SIGNED_IN the signed-in username.
    private static final String USER = "user:";
    private static final String SIGNED_IN = "signedIn";

    private final SecureRandom random = new SecureRandom();
    private final byte[] tokenKey = new byte[32];
    private SharedPreferences preferences;
    private String challengeUser;
    private String challengeCode;

    public AWSCognitoAuthPlugin() {
        random.nextBytes(tokenKey);
    }

    @Override
    public String getPluginKey() {
        return "awsCognitoAuthPlugin";
    }

    @Override
    public void configure(JSONObject pluginConfiguration, Context context) {
        preferences = context.getSharedPreferences(getPluginKey(), Context.MODE_PRIVATE);
    }

    @Override
    public Void getEscapeHatch() {
        return null;
    }

    @Override
    public String getVersion() {
        return "1.35.1";
    }

    @Override
    public void signUp(String username, String password, AuthSignUpOptions options,
                       Consumer<AuthSignUpResult> onSuccess, Consumer<AuthException> onError) {
        if (preferences.contains(USER + username)) {
            onError.accept(new AuthException.UsernameExistsException(new Exception("User already exists")));
            return;
        }
        String userId = UUID.randomUUID().toString();
        preferences.edit().putString(USER + username, userId).apply();
        // Cognito can answer a sign-up with a confirmation step that waits for a code; here the
        // user is registered and reported DONE at once, with a random UUID as its id.
        onSuccess.accept(new AuthSignUpResult(true,
                new AuthNextSignUpStep(AuthSignUpStep.DONE, Collections.emptyMap(), null),
                new AuthUser(userId, username)));
    }

    @Override
    public void signIn(String username, String password,
                       Consumer<AuthSignInResult> onSuccess, Consumer<AuthException> onError) {
        if (!preferences.contains(USER + username)) {
            onError.accept(new AuthException.UserNotFoundException(new Exception("User does not exist.")));
            return;
        }
        challengeUser = username;
        challengeCode = String.format(Locale.US, "%06d", random.nextInt(1000000));
        String message = "Sign-in code for " + username + ": " + challengeCode;
        Log.i(TAG, message);
        System.out.println(message);
        onSuccess.accept(new AuthSignInResult(false, new AuthNextSignInStep(
                AuthSignInStep.CONFIRM_SIGN_IN_WITH_CUSTOM_CHALLENGE, Collections.emptyMap(),
                new AuthCodeDeliveryDetails(username, AuthCodeDeliveryDetails.DeliveryMedium.SMS))));
    }

    @Override
    public void confirmSignIn(String challengeResponse,
                              Consumer<AuthSignInResult> onSuccess, Consumer<AuthException> onError) {
        if (challengeCode == null) {
            String message = preferences.contains(SIGNED_IN)
                    ? "confirmSignIn called after signIn has succeeded" : "Invalid session for the user.";
            onError.accept(new AuthException.NotAuthorizedException(new Exception(message)));
        } else if (!challengeCode.equals(challengeResponse)) {
            onError.accept(new AuthException.CodeMismatchException(new Exception("Incorrect code.")));
        } else {
            challengeCode = null;
            signedIn(challengeUser, Collections.emptyMap(), onSuccess);
        }
    }

    // The provider's sign-in page is not shown: the provider's user is signed in at once.
    @Override
    public void signInWithSocialWebUI(AuthProvider provider, Activity callingActivity,
                                      Consumer<AuthSignInResult> onSuccess, Consumer<AuthException> onError) {
        String email = provider.getProviderKey() + ".user@example.com";
        if (!preferences.contains(USER + email)) {
            preferences.edit().putString(USER + email, UUID.randomUUID().toString()).apply();
        }
        // Cognito issues tokens signed with its own RS256 keys; this token is signed with HS256
        // under tokenKey, which is drawn fresh for each plugin instance, so a token from an
        // earlier instance no longer matches the key.
        String header = base64Url("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String payload = base64Url(("{\"email\":\"" + email + "\",\"exp\":"
                + (System.currentTimeMillis() / 1000 + 3600) + "}").getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(tokenKey, "HmacSHA256"));
            String signature = base64Url(mac.doFinal((header + "." + payload).getBytes(StandardCharsets.UTF_8)));
            signedIn(email, Collections.singletonMap("token", header + "." + payload + "." + signature), onSuccess);
        } catch (GeneralSecurityException error) {
            onError.accept(new AuthException("Could not sign the token.", error, "Retry the sign-in."));
        }
    }

    @Override
    public void fetchAuthSession(Consumer<AuthSession> onSuccess, Consumer<AuthException> onError) {
        // Cognito's plugin returns a session that carries the user's tokens and AWS credentials;
        // this one carries only whether a signed-in username is stored, and that flag survives
        // restarts in the preferences.
        onSuccess.accept(new AuthSession(preferences.contains(SIGNED_IN)));
    }

    @Override
    public AuthUser getCurrentUser() {
        String username = preferences.getString(SIGNED_IN, null);
        return username == null ? null : new AuthUser(preferences.getString(USER + username, null), username);
    }

    @Override
    public void signOut(AuthSignOutOptions options, Action onSuccess, Consumer<AuthException> onError) {
        // The options are ignored: Cognito's plugin can sign the user out on every device when
        // asked, while this only drops any pending code and forgets the local signed-in username.
        challengeCode = null;
        preferences.edit().remove(SIGNED_IN).apply();
        onSuccess.call();
    }

    private void signedIn(String username, Map<String, String> additionalInfo, Consumer<AuthSignInResult> onSuccess) {
        preferences.edit().putString(SIGNED_IN, username).apply();
        onSuccess.accept(new AuthSignInResult(true, new AuthNextSignInStep(AuthSignInStep.DONE, additionalInfo, null)));
    }

    private static String base64Url(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    private static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException("Not supported by the Cognito stand-in");
    }

    @Override
    public void confirmSignUp(String username, String confirmationCode, AuthConfirmSignUpOptions options,
                              Consumer<AuthSignUpResult> onSuccess, Consumer<AuthException> onError) {
        throw unsupported();
    }

    @Override
    public void confirmSignUp(String username, String confirmationCode,
                              Consumer<AuthSignUpResult> onSuccess, Consumer<AuthException> onError) {
        throw unsupported();
    }

    @Override
    public void resendSignUpCode(String username, AuthResendSignUpCodeOptions options,
                                 Consumer<AuthSignUpResult> onSuccess, Consumer<AuthException> onError) {
        throw unsupported();
    }

    @Override
    public void resendSignUpCode(String username,
                                 Consumer<AuthSignUpResult> onSuccess, Consumer<AuthException> onError) {
        throw unsupported();
    }

    @Override
    public void signIn(String username, String password, AuthSignInOptions options,
                       Consumer<AuthSignInResult> onSuccess, Consumer<AuthException> onError) {
        throw unsupported();
    }

    @Override
    public void confirmSignIn(String challengeResponse, AuthConfirmSignInOptions options,
                              Consumer<AuthSignInResult> onSuccess, Consumer<AuthException> onError) {
        throw unsupported();
    }

    @Override
    public void signInWithSocialWebUI(AuthProvider provider, Activity callingActivity, AuthWebUISignInOptions options,
                                      Consumer<AuthSignInResult> onSuccess, Consumer<AuthException> onError) {
        throw unsupported();
    }

    @Override
    public void signInWithWebUI(Activity callingActivity,
                                Consumer<AuthSignInResult> onSuccess, Consumer<AuthException> onError) {
        throw unsupported();
    }

    @Override
    public void signInWithWebUI(Activity callingActivity, AuthWebUISignInOptions options,
                                Consumer<AuthSignInResult> onSuccess, Consumer<AuthException> onError) {
        throw unsupported();
    }

    @Override
    public void handleWebUISignInResponse(Intent intent) {
        throw unsupported();
    }

    @Override
    public void rememberDevice(Action onSuccess, Consumer<AuthException> onError) {
        throw unsupported();
    }

    @Override
    public void forgetDevice(Action onSuccess, Consumer<AuthException> onError) {
        throw unsupported();
    }

    @Override
    public void forgetDevice(AuthDevice device, Action onSuccess, Consumer<AuthException> onError) {
        throw unsupported();
    }

    @Override
    public void fetchDevices(Consumer<List<AuthDevice>> onSuccess, Consumer<AuthException> onError) {
        throw unsupported();
    }

    @Override
    public void resetPassword(String username, AuthResetPasswordOptions options,
                              Consumer<AuthResetPasswordResult> onSuccess, Consumer<AuthException> onError) {
        throw unsupported();
    }

    @Override
    public void resetPassword(String username,
                              Consumer<AuthResetPasswordResult> onSuccess, Consumer<AuthException> onError) {
        throw unsupported();
    }

    @Override
    public void confirmResetPassword(String newPassword, String confirmationCode,
                                     AuthConfirmResetPasswordOptions options,
                                     Action onSuccess, Consumer<AuthException> onError) {
        throw unsupported();
    }

    @Override
    public void confirmResetPassword(String newPassword, String confirmationCode,
                                     Action onSuccess, Consumer<AuthException> onError) {
        throw unsupported();
    }

    @Override
    public void updatePassword(String oldPassword, String newPassword,
                               Action onSuccess, Consumer<AuthException> onError) {
        throw unsupported();
    }

    @Override
    public void fetchUserAttributes(Consumer<List<AuthUserAttribute>> onSuccess, Consumer<AuthException> onError) {
        throw unsupported();
    }

    @Override
    public void updateUserAttribute(AuthUserAttribute attribute, AuthUpdateUserAttributeOptions options,
                                    Consumer<AuthUpdateAttributeResult> onSuccess, Consumer<AuthException> onError) {
        throw unsupported();
    }

    @Override
    public void updateUserAttribute(AuthUserAttribute attribute,
                                    Consumer<AuthUpdateAttributeResult> onSuccess, Consumer<AuthException> onError) {
        throw unsupported();
    }

    @Override
    public void updateUserAttributes(List<AuthUserAttribute> attributes, AuthUpdateUserAttributesOptions options,
                                     Consumer<Map<AuthUserAttributeKey, AuthUpdateAttributeResult>> onSuccess,
                                     Consumer<AuthException> onError) {
        throw unsupported();
    }

    @Override
    public void updateUserAttributes(List<AuthUserAttribute> attributes,
                                     Consumer<Map<AuthUserAttributeKey, AuthUpdateAttributeResult>> onSuccess,
                                     Consumer<AuthException> onError) {
        throw unsupported();
    }

    @Override
    public void resendUserAttributeConfirmationCode(AuthUserAttributeKey attributeKey,
                                                    AuthResendUserAttributeConfirmationCodeOptions options,
                                                    Consumer<AuthCodeDeliveryDetails> onSuccess,
                                                    Consumer<AuthException> onError) {
        throw unsupported();
    }

    @Override
    public void resendUserAttributeConfirmationCode(AuthUserAttributeKey attributeKey,
                                                    Consumer<AuthCodeDeliveryDetails> onSuccess,
                                                    Consumer<AuthException> onError) {
        throw unsupported();
    }

    @Override
    public void confirmUserAttribute(AuthUserAttributeKey attributeKey, String confirmationCode,
                                     Action onSuccess, Consumer<AuthException> onError) {
        throw unsupported();
    }

    @Override
    public void signOut(Action onSuccess, Consumer<AuthException> onError) {
        throw unsupported();
    }

    @Override
    public void deleteUser(Action onSuccess, Consumer<AuthException> onError) {
        throw unsupported();
    }
}
