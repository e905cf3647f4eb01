/*
 * Receives ApiCall results: a type tag with the retrofit Response, or the Throwable.
 */
package com.caldador.network

interface IApiCallback {
    fun onSuccess(type: String, data: Any?)
    fun onFailure(data: Any?)
}
