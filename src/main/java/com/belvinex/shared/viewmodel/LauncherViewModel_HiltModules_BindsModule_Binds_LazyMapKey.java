package com.belvinex.shared.viewmodel;

public final class LauncherViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * keep field as it indicate the type needed by hilt generator.
   */
  static LauncherViewModel keepFieldType;

  /**
   * Must equal LauncherViewModel's fully qualified name, so renaming or moving that class means
   * updating this string.
   */
  public static String lazyClassKeyName = "com.belvinex.shared.viewmodel.LauncherViewModel";
}
