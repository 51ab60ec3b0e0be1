package com.example.com.benasque2014.mercurio;

public final class BuildConfig
{
  public static final boolean DEBUG = true;
}
