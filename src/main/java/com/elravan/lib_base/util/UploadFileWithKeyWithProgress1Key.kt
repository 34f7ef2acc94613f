/*
 * Suspends while asking the shared API service for an OSS upload key, returning its Res unchanged.
 */
package com.elravan.lib_base.util

import app.api.ApiServices
import com.elravan.lib_base.data.model.Res
import com.elravan.lib_base.net.data.model.OSSUploadBean

suspend fun uploadFileWithKeyWithProgress1Key(): Res<OSSUploadBean> = ApiServices.apiService.getOSSUploadKey()
