package com.belvinex.shared.viewmodel;

public final class AdViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * keep field as it indicate the type needed by hilt generator.
   */
  static AdViewModel keepFieldType;

  /**
   * Must equal AdViewModel's fully qualified name, so renaming or moving that class means updating
   * this string.
   */
  public static String lazyClassKeyName = "com.belvinex.shared.viewmodel.AdViewModel";
}
