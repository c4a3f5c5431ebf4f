package com.jalvino.app.data;

/** The base of the models that the local database stores. */
public abstract class DBDataModel {
}
