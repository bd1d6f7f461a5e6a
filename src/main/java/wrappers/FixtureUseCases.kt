package wrappers

// The fixtures ViewModels name the fixture use case in this package.
typealias FixtureUseCases = usecase.FixtureUseCase
