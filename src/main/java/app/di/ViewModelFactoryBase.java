package app.di;

import hilt.GeneratedComponentMarker;
import viewmodelfactory.ViewModelMaps;

/**
 * Adds no members. Subclasses must supply the ViewModel map that ViewModelEntryPoint declares.
 */
public abstract class ViewModelFactoryBase implements ViewModelMaps.ViewModelEntryPoint, GeneratedComponentMarker {
}
