package modules

/**
 * The application and use-case module of AppComponent. It holds nothing: AppComponent builds
 * every binding itself.
 */
class ApplicationModule
