/*
 * Supplies the data-binding mapper chain: collectDependencies returns a fresh one-element list
 * holding the base-adapters mapper from the androidx data-binding library.
 */
package com.melredex.bvks;

import databinding.DataBinderMapperBase;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapperBase {
  
  static {
    new SparseIntArray(0);
  }
  
  @Override
  public final List collectDependencies() {
    ArrayList result = new ArrayList(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
