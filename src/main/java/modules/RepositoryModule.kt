package modules

/**
 * The repository module of AppComponent. It holds nothing: AppComponent builds the repositories
 * itself.
 */
class RepositoryModule
