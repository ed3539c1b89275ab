/*
 * Builds a Koin module with four singleton definitions in the root scope: a named OkHttpClient,
 * two named Retrofit instances and an AuthSessionApi backed by AuthManager. Each definition is a
 * lambda that runs when the type is first requested, so the order of registration inside
 * buildModule does not affect lookup. Both Retrofit builders pull the "HttpAuthClientRemote"
 * client and a Gson named "gson". The session API pulls the Android context, a ConfigDTO named
 * "config" and an AuthTokenStore. Gson, ConfigDTO, SessionStore and AuthTokenStore are not defined
 * here, so resolving these beans fails unless another loaded module provides them.
 */
package app.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.android.ext.koin.ModuleExtKt;

import android.content.Context;

import auth.AuthManager;
import app.remote.AuthSessionApi;
import app.remote.AuthTokenStore;
import app.network.NetworkFactory;
import app.session2.SessionStore;

import com.google.gson.Gson;
import com.melnenex.domain.repositories.config.ConfigDTO;

import org.koin.core.module.Module;

import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;

import org.koin.dsl.ModuleDSLKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

public abstract class AuthModule {
    /**
     * Built when the class loads. The first argument turns createdAtStart off, so the
     * prepareForCreationAtStart branches below are not taken for this module.
     */
    private static final Module module = ModuleDSLKt.module(false, module -> buildModule(module));

    /**
     * Each block follows the same steps: wrap a lambda in a BeanDefinition, wrap that in a caching
     * factory, then index it under its type plus qualifier.
     */
    private static final Unit buildModule(Module module) {
        // Auth HTTP client
        StringQualifier httpAuthNamedQualifier = QualifierKt.named("HttpAuthClientRemote");
        // Runs only on the first request. It fetches the unnamed SessionStore and passes it to
        // NetworkFactory to build the client.
        Function2<Scope, ParametersHolder, OkHttpClient> httpAuthBeanDef = (holder, params) -> {
            SessionStore sessionStore = (SessionStore) holder.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
            return NetworkFactory.createHttpClient(sessionStore);
        };
        // SingleInstanceFactory keeps the first instance it creates, so every later get for
        // OkHttpClient with this name returns that same client. The empty list binds no secondary
        // types.
        SingleInstanceFactory httpAuthFactory = new SingleInstanceFactory(
                new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OkHttpClient.class), httpAuthNamedQualifier, httpAuthBeanDef, Kind.Singleton, CollectionsKt.emptyList())
        );
        // Keyed by OkHttpClient plus "HttpAuthClientRemote", so an unnamed OkHttpClient registered
        // elsewhere would not clash with it.
        module.indexPrimaryType(httpAuthFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(httpAuthFactory);
        }
        new Pair(module, httpAuthFactory);

        // Retrofit Auth
        StringQualifier retrofitAuthNamedQualifier = QualifierKt.named("RetrofitAuth");
        // Both Retrofit definitions produce Retrofit, so only the names "RetrofitAuth" and
        // "RetrofitUser" keep them apart.
        Function2<Scope, ParametersHolder, Retrofit> retrofitAuthBeanDef =
                (holder, params) -> {
                    // This name must match the client definition above exactly. A different
                    // spelling resolves nothing and fails at runtime when the Retrofit is first
                    // requested.
                    StringQualifier httpAuthNamedQualifier2 = QualifierKt.named("HttpAuthClientRemote");
                    OkHttpClient httpClient = (OkHttpClient) holder.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), httpAuthNamedQualifier2, null);
                    StringQualifier gsonNamedQualifier = QualifierKt.named("gson");
                    Gson gson = (Gson) holder.get(Reflection.getOrCreateKotlinClass(Gson.class), gsonNamedQualifier, null);
                    // Uses the same client and Gson as RetrofitUser. The two Retrofit beans differ
                    // only in which NetworkFactory builder is called.
                    return NetworkFactory.createAuthRetrofit(httpClient, gson);
                };
        SingleInstanceFactory retrofitAuthFactory = new SingleInstanceFactory(
                new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Retrofit.class), retrofitAuthNamedQualifier, retrofitAuthBeanDef, Kind.Singleton, CollectionsKt.emptyList())
        );
        module.indexPrimaryType(retrofitAuthFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(retrofitAuthFactory);
        }
        new Pair(module, retrofitAuthFactory);

        // Retrofit User
        StringQualifier retrofitUserNamedQualifier = QualifierKt.named("RetrofitUser");
        Function2<Scope, ParametersHolder, Retrofit> retrofitUserBeanDef =
                (holder, params) -> {
                    StringQualifier httpAuthNamedQualifier3 = QualifierKt.named("HttpAuthClientRemote");
                    OkHttpClient httpClient = (OkHttpClient) holder.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), httpAuthNamedQualifier3, null);
                    StringQualifier gsonNamedQualifier2 = QualifierKt.named("gson");
                    Gson gson = (Gson) holder.get(Reflection.getOrCreateKotlinClass(Gson.class), gsonNamedQualifier2, null);
                    // createApiRetrofit here versus createAuthRetrofit above is the only
                    // difference between the two Retrofit beans.
                    return NetworkFactory.createApiRetrofit(httpClient, gson);
                };
        SingleInstanceFactory retrofitUserFactory = new SingleInstanceFactory(
                new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Retrofit.class), retrofitUserNamedQualifier, retrofitUserBeanDef, Kind.Singleton, CollectionsKt.emptyList())
        );
        module.indexPrimaryType(retrofitUserFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(retrofitUserFactory);
        }
        new Pair(module, retrofitUserFactory);

        // Auth session API
        Function2<Scope, ParametersHolder, AuthSessionApi> authConfigApiBeanDef = (holder, params) -> {
            // androidContext throws if Koin was started without an Android context being declared.
            Context context = ModuleExtKt.androidContext(holder);
            StringQualifier configNamedQualifier = QualifierKt.named("config");
            ConfigDTO config = (ConfigDTO) holder.get(Reflection.getOrCreateKotlinClass(ConfigDTO.class), configNamedQualifier, null);
            AuthTokenStore authTokenStore = (AuthTokenStore) holder.get(Reflection.getOrCreateKotlinClass(AuthTokenStore.class), null, null);
            // The instance is registered only as AuthSessionApi, so a lookup by the AuthManager
            // type itself does not find it.
            return new AuthManager(context, config, authTokenStore);
        };
        // No qualifier is given, so this is the default AuthSessionApi binding and callers fetch
        // it without a name.
        SingleInstanceFactory authConfigApiFactory = new SingleInstanceFactory(
                new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AuthSessionApi.class), null, authConfigApiBeanDef, Kind.Singleton, CollectionsKt.emptyList())
        );
        module.indexPrimaryType(authConfigApiFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(authConfigApiFactory);
        }
        new Pair(module, authConfigApiFactory);

        // Returns Unit because the lambda passed to ModuleDSLKt.module above uses this method's result as its
        // value.
        return Unit.INSTANCE;
    }

    /**
     * Returns the same instance on every call. AppModules reads it once, during its own class
     * initialisation.
     */
    public static final Module getModule() {
        return module;
    }
}
