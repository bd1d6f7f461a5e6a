/*
 * Builds and caches the application-wide object graph. The constructor stores five modules and
 * wraps one SwitchingProvider per binding in DoubleCheck, so each binding is built on its first
 * get() and reused afterwards. SwitchingProvider.get maps an integer id to a recipe that pulls its
 * dependencies through the component's other providers. Asking for a use case therefore lazily
 * builds the repositories, data sources, DAOs, the SQLCipher-backed Room database and the Retrofit
 * endpoint behind it. inject hands the database to the application object, and
 * retainedComponentBuilder passes this component to child builders.
 */
package app.di;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.milanor.app.framework.local.AppDatabase;
import com.milanor.app.framework.remote.endpoint.APIEndpoint;
import com.milanor.app.presenter.ui.Taraftarium24Application;

import app.data.country.CountryApi;
import app.data.country.CountryDataSource;
import app.data.country.CountryRepositoryImpl;
import app.country.cache.CountryDao;
import app.country.cache.CountryLocalDataSourceImpl;
import fixture.FixtureRemoteSource;
import fixture.FixtureRepositoryImpl;
import helper.ResponseInterceptor;
import javax.inject.Provider;
import modules.ApplicationModule;
import modules.RepositoryModule;
import moshi.DateAdapter;
import com.squareup.moshi.JsonAdapter;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import moshi.Moshi;
import moshiadapters.StandardJsonAdapters;
import moshiconverter.MoshiConverterFactory;
import moshidate.DateJsonAdapterFactory;
import network.NetworkModule;
import okhttp.HttpUrl;
import okhttp3.Interceptor;
import okhttp.OkHttpClient;
import okhttputil.Util;
import personalize.PersonalizeDao;
import app.remote.CountryRemoteDataSourceImpl;
import app.remote.FixtureRemoteDataSourceImpl;
import app.remote.SettingRemoteDataSourceImpl;
import repository.CountryRepository;
import repository.FixtureRepository;
import repository.SettingRepository;
import retrofit.BuiltInConverters;
import retrofit2.CallAdapter;
import retrofit.DefaultCallAdapterFactory;
import retrofit.ExecutorCallAdapterFactory;
import retrofit.OptionalConverterFactory;
import retrofit.Platform;
import retrofit.Retrofit;
import retrofit.ServiceMethodInvocationHandler;
import setting.LeagueLocalDataSource;
import setting.LeagueRepositoryImpl;
import setting.SettingRemoteDataSource;
import settinglocal.SettingLocalDataSourceImpl;
import setting.SettingsDao;
import usecase.CountryUseCase;
import usecase.FixtureUseCase;
import usecase.SettingUseCase;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

public final class AppComponent extends AppComponentBase {
  /**
   * retainedComponentBuilder() hands this reference to every builder it creates.
   */
  public final AppComponent self = this;

  public final ApplicationModule applicationModule;

  public final ApplicationContextModule applicationContextModule;

  /**
   * Same type as applicationModule; BaseApplication passes a separate ApplicationModule instance
   * for each of the two fields.
   */
  public final ApplicationModule useCaseModule;

  public final RepositoryModule repositoryModule;

  public final NetworkModule networkModule;

  /**
   * Each provider field below is set once in the constructor to a DoubleCheck-wrapped
   * SwitchingProvider. The id it carries, not the field's position, decides what get() builds.
   */
  public Provider<SupportFactory> supportFactoryProvider;

  public Provider<AppDatabase> appDatabaseProvider;

  public Provider<CountryDao> countryDaoProvider;

  public Provider<PersonalizeDao> personalizeDaoProvider;

  public Provider<CountryDataSource> countryLocalDataSourceProvider;

  public Provider<Interceptor> basicAuthInterceptorProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<Moshi> moshiProvider;

  public Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  public Provider<APIEndpoint> apiEndpointProvider;

  public Provider<CountryApi> countryRemoteDataSourceProvider;

  public Provider<CountryRepository> countryRepositoryProvider;

  public Provider<CountryUseCase> countryUseCaseProvider;

  public Provider<FixtureRemoteSource> fixtureRemoteDataSourceProvider;

  public Provider<FixtureRepository> fixtureRepositoryProvider;

  public Provider<FixtureUseCase> fixtureUseCaseProvider;

  public Provider<SettingsDao> settingDaoProvider;

  public Provider<LeagueLocalDataSource> settingLocalDataSourceProvider;

  public Provider<SettingRemoteDataSource> settingRemoteDataSourceProvider;

  public Provider<SettingRepository> settingRepositoryProvider;

  public Provider<SettingUseCase> settingUseCaseProvider;

  /**
   * Creating a provider builds nothing; each recipe runs on its first get(). So every field only
   * has to be assigned before any get() reaches it.
   */
  public AppComponent(ApplicationContextModule applicationContextModuleParam,
      ApplicationModule applicationModuleParam, NetworkModule networkModuleParam,
      RepositoryModule repositoryModuleParam, ApplicationModule useCaseModuleParam) {
    this.applicationModule = applicationModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    this.useCaseModule = useCaseModuleParam;
    this.repositoryModule = repositoryModuleParam;
    this.networkModule = networkModuleParam;
    // Ids match the case labels in SwitchingProvider.get. For example, id 1 builds the
    // SupportFactory and id 0 the database that reads it through supportFactoryProvider.
    this.supportFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 1));
    this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 0));
    this.countryDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 5));
    this.personalizeDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 6));
    this.countryLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 4));
    this.basicAuthInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 10));
    this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 9));
    this.moshiProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 12));
    this.moshiConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 11));
    this.apiEndpointProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 8));
    this.countryRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 7));
    this.countryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 3));
    this.countryUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 2));
    this.fixtureRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 15));
    this.fixtureRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 14));
    this.fixtureUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 13));
    this.settingDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 19));
    this.settingLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 18));
    this.settingRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 20));
    this.settingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 17));
    this.settingUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 16));
  }

  @Override
  public final void inject(Taraftarium24Application taraftarium24Application) {
    // The first call builds the Room database (id 0), which in turn builds the SupportFactory (id
    // 1). Later calls return the cached instance.
    taraftarium24Application.appDatabase = appDatabaseProvider.get();
  }

  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    // Contributes no values to this flag set.
    return Collections.emptySet();
  }

  @Override
  public final RetainedComponentBuilder retainedComponentBuilder() {
    // self is the same object as this, so every builder receives this component.
    return new RetainedComponentBuilder(self);
  }

  // Creates the binding selected by id.
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Recipes read this component's modules and DoubleCheck providers, so shared objects such as
     * the database and the endpoint are reused rather than rebuilt.
     */
    public final AppComponent component;

    /**
     * Only 0–20 are handled; any other value reaches the default branch and throws AssertionError
     * carrying the id.
     */
    public final int id;

    public SwitchingProvider(AppComponent component, int id) {
      this.component = component;
      this.id = id;
    }

    @Override
    public final T get() {
      // Each case returns its product through an unchecked cast to T. A provider whose declared
      // type differs from its case's product fails with ClassCastException where the value is
      // used, not here.
      switch (id) {
        // The SupportFactory becomes the builder's factory, so "milanor.db" is opened
        // through SQLCipher rather than plain SQLite.
        case 0:
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
            SupportFactory factory = component.supportFactoryProvider.get();
            RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "milanor.db");
            builder.openHelperFactory(factory);
            // Because this provider is DoubleCheck-wrapped, the one database instance serves every
            // DAO recipe (ids 5, 6 and 19).
            return (T) builder.build();
          }
        case 1:
          {
            char[] passphrase = "<database-passphrase>".toCharArray();
            // SQLiteDatabase.getBytes turns the char passphrase into the byte array that
            // SupportFactory takes.
            byte[] bytes = SQLiteDatabase.getBytes(passphrase);
            return (T) new SupportFactory(bytes);
          }
        case 2:
          {
            CountryRepository countryRepository = component.countryRepositoryProvider.get();
            return (T) new CountryUseCase(countryRepository);
          }
        case 3:
          {
            CountryDataSource localDataSource = component.countryLocalDataSourceProvider.get();
            CountryApi remoteDataSource = component.countryRemoteDataSourceProvider.get();
            // Combines the local source (id 4) and the remote source (id 7). Case 14 reuses this
            // same repository instance for fixtures.
            return (T) new CountryRepositoryImpl(localDataSource, remoteDataSource);
          }
        case 4:
          {
            CountryDao countryDao = component.countryDaoProvider.get();
            PersonalizeDao personalizeDao = component.personalizeDaoProvider.get();
            return (T) new CountryLocalDataSourceImpl(countryDao, personalizeDao);
          }
        case 5:
          {
            AppDatabase database = component.appDatabaseProvider.get();
            // The CountryDao is taken from fixtureDao() on the shared database.
            CountryDao countryDao = database.fixtureDao();
            // A null DAO becomes an immediate NullPointerException here, instead of failing later
            // inside the data source that receives it.
            if (countryDao == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            return (T) countryDao;
          }
        case 6:
          {
            AppDatabase database = component.appDatabaseProvider.get();
            // Same null rule as case 5, with matchDao() supplying the PersonalizeDao.
            PersonalizeDao personalizeDao = database.matchDao();
            if (personalizeDao == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            return (T) personalizeDao;
          }
        case 7:
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
            // The endpoint comes from id 8 and is shared with cases 15 and 20, so all three remote
            // sources use one Retrofit proxy.
            APIEndpoint endpoint = component.apiEndpointProvider.get();
            return (T) new CountryRemoteDataSourceImpl(context, endpoint);
          }
        case 8:
          {
            // Builds the Retrofit client and creates the APIEndpoint proxy.
            OkHttpClient okHttpClient = component.okHttpClientProvider.get();
            MoshiConverterFactory converterFactory = component.moshiConverterFactoryProvider.get();
            Platform platform = Platform.PLATFORM;
            ArrayList converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            // The api.base.url system property, when set, replaces the built-in default base URL.
            urlBuilder.parse(null, System.getProperty("api.base.url", "https://api-host.example/api/"));
            HttpUrl baseUrl = urlBuilder.build();
            List<String> pathSegments = baseUrl.pathSegments;
            // The last path segment is empty only when the path ends in a slash. A path ending in
            // /api/ gives segments [api, ""] and passes; /api gives [api] and throws.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
              String message = "baseUrl must end in /: " + baseUrl;
              throw new IllegalArgumentException(message);
            }
            converterFactories.add(converterFactory);
            // This platform callback executor feeds both ExecutorCallAdapterFactory and the
            // Retrofit instance itself.
            Executor executor = platform.defaultCallbackExecutor();
            ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
            ExecutorCallAdapterFactory executorFactory = new ExecutorCallAdapterFactory(executor);
            // callAdapterFactories is empty, so the final order is DefaultCallAdapterFactory then
            // the executor factory when Java 8 types exist, otherwise the executor factory alone.
            allCallAdapterFactories.addAll(platform.hasJava8Types
                ? Arrays.asList(new CallAdapter.Factory[]{DefaultCallAdapterFactory.INSTANCE, executorFactory})
                : Collections.singletonList(executorFactory));
            // Capacity counts the built-ins, the one Moshi factory and, with Java 8 types, the
            // Optional factory: 1 + 1 + 1 = 3, or 2 without Java 8 types.
            int size = converterFactories.size() + 1 + (platform.hasJava8Types ? 1 : 0);
            ArrayList allConverterFactories = new ArrayList<>(size);
            // Retrofit tries converter factories in list order, so BuiltInConverters is consulted
            // before Moshi, and Optional support comes last.
            allConverterFactories.add(new BuiltInConverters());
            allConverterFactories.addAll(converterFactories);
            allConverterFactories.addAll(platform.hasJava8Types
                ? Collections.singletonList(OptionalConverterFactory.INSTANCE)
                : Collections.emptyList());
            // The unmodifiable wrappers keep Retrofit's factory lists from being changed through
            // these references after construction.
            List unmodifiableConverterFactories = Collections.unmodifiableList(allConverterFactories);
            List unmodifiableCallAdapterFactories = Collections.unmodifiableList(allCallAdapterFactories);
            Retrofit retrofit = new Retrofit(okHttpClient, baseUrl, unmodifiableConverterFactories,
                unmodifiableCallAdapterFactories, executor);
            // Proxy.newProxyInstance accepts only interfaces, so a class is rejected before any
            // proxy is attempted.
            if (!APIEndpoint.class.isInterface()) {
              throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            // Breadth-first walk over APIEndpoint and every interface it extends. Any one with a
            // type parameter throws, and the message also names APIEndpoint when the offender is a
            // parent interface.
            ArrayDeque deque = new ArrayDeque<>(1);
            deque.add(APIEndpoint.class);
            while (!deque.isEmpty()) {
              Class candidate = (Class) deque.removeFirst();
              if (candidate.getTypeParameters().length != 0) {
                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                builder.append(candidate.getName());
                if (candidate != APIEndpoint.class) {
                  builder.append(" which is an interface of ");
                  builder.append(APIEndpoint.class.getName());
                }
                String message = builder.toString();
                throw new IllegalArgumentException(message);
              }
              Collections.addAll(deque, candidate.getInterfaces());
            }
            // With validateEagerly set, declared methods are parsed now through loadServiceMethod,
            // so annotation errors surface at creation rather than on the first call.
            if (retrofit.validateEagerly) {
              Platform methodPlatform = Platform.PLATFORM;
              for (Method method : APIEndpoint.class.getDeclaredMethods()) {
                // Default methods are skipped only when the platform has Java 8 types; static
                // methods are always skipped. Example: with hasJava8Types false, a default method
                // gives 0 == 0 and is loaded.
                if ((methodPlatform.hasJava8Types && method.isDefault() ? 1 : 0) == 0
                    && !Modifier.isStatic(method.getModifiers())) {
                  retrofit.loadServiceMethod(method);
                }
              }
            }
            // Every call on the returned proxy is routed to ServiceMethodInvocationHandler with
            // this Retrofit instance.
            Object api = Proxy.newProxyInstance(APIEndpoint.class.getClassLoader(),
                new Class[]{APIEndpoint.class}, new ServiceMethodInvocationHandler(retrofit));
            return (T) api;
          }
        case 9:
          {
            Interceptor basicAuthInterceptor = component.basicAuthInterceptorProvider.get();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // The basic-auth interceptor (id 10) is an application interceptor, which OkHttp runs
            // once per call. ResponseInterceptor is a network interceptor, run for each network
            // request, including redirects and retries.
            builder.interceptors.add(basicAuthInterceptor);
            ResponseInterceptor responseInterceptor = new ResponseInterceptor();
            builder.networkInterceptors.add(responseInterceptor);
            TimeUnit unit = TimeUnit.SECONDS;
            // checkDuration receives only the unit, so all four timeouts get whatever it returns
            // for seconds.
            builder.callTimeout = Util.checkDuration(unit);
            builder.readTimeout = Util.checkDuration(unit);
            builder.connectTimeout = Util.checkDuration(unit);
            builder.writeTimeout = Util.checkDuration(unit);
            return (T) new OkHttpClient(builder);
          }
        case 10:
          {
            // A method reference to the static NetworkModule.addBasicAuth; the networkModule
            // instance is not used here.
            return (T) (Interceptor) NetworkModule::addBasicAuth;
          }
        case 11:
          {
            Moshi moshi = component.moshiProvider.get();
            // The first factory is built with every flag false only so its moshi, lenient and
            // failOnUnknown values can be copied into a second factory whose fourth flag is true.
            MoshiConverterFactory factory = new MoshiConverterFactory(moshi, false, false, false);
            Moshi factoryMoshi = factory.moshi;
            boolean lenient = factory.lenient;
            boolean failOnUnknown = factory.failOnUnknown;
            return (T) new MoshiConverterFactory(factoryMoshi, lenient, failOnUnknown, true);
          }
        case 12:
          {
            Moshi.Builder builder = new Moshi.Builder();
            // nullSafe lets JSON nulls and null Dates pass through without reaching
            // DateJsonAdapterFactory.
            JsonAdapter<Date> dateAdapter = new DateJsonAdapterFactory().nullSafe();
            ArrayList builtInFactories = Moshi.BUILT_IN_FACTORIES;
            DateAdapter dateFactory = new DateAdapter(Date.class, dateAdapter);
            // Each insert goes at lastOffset, which then increments, so the Date factory sits
            // before StandardJsonAdapters among the added factories.
            builder.factories.add(builder.lastOffset++, dateFactory);
            StandardJsonAdapters adapters = new StandardJsonAdapters();
            builder.factories.add(builder.lastOffset++, adapters);
            return (T) new Moshi(builder);
          }
        case 13:
          {
            FixtureRepository fixtureRepository = component.fixtureRepositoryProvider.get();
            return (T) new FixtureUseCase(fixtureRepository);
          }
        case 14:
          {
            FixtureRemoteSource remoteDataSource = component.fixtureRemoteDataSourceProvider.get();
            CountryRepository countryRepository = component.countryRepositoryProvider.get();
            // Also takes the country repository (id 3), the same cached instance the country use
            // case holds.
            return (T) new FixtureRepositoryImpl(remoteDataSource, countryRepository);
          }
        case 15:
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
            APIEndpoint endpoint = component.apiEndpointProvider.get();
            return (T) new FixtureRemoteDataSourceImpl(context, endpoint);
          }
        case 16:
          {
            SettingRepository settingRepository = component.settingRepositoryProvider.get();
            return (T) new SettingUseCase(settingRepository);
          }
        case 17:
          {
            LeagueLocalDataSource localDataSource = component.settingLocalDataSourceProvider.get();
            SettingRemoteDataSource remoteDataSource = component.settingRemoteDataSourceProvider.get();
            // LeagueRepositoryImpl is what callers receive as SettingRepository, built from the
            // local source (id 18) and the remote source (id 20).
            return (T) new LeagueRepositoryImpl(localDataSource, remoteDataSource);
          }
        case 18:
          {
            SettingsDao settingDao = component.settingDaoProvider.get();
            return (T) new SettingLocalDataSourceImpl(settingDao);
          }
        case 19:
          {
            AppDatabase database = component.appDatabaseProvider.get();
            SettingsDao settingDao = database.settingsDao();
            // Same null rule as cases 5 and 6.
            if (settingDao == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            return (T) settingDao;
          }
        case 20:
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
            APIEndpoint endpoint = component.apiEndpointProvider.get();
            return (T) new SettingRemoteDataSourceImpl(context, endpoint);
          }
        default:
          {
            throw new AssertionError(id);
          }
      }
    }
  }
}
