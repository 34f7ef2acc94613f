package app.api.call

import app.api.ApiServices

/** Requests a check of the image at [img]. */
internal suspend fun checkImageJob(img: String): Any? {
        val map = HashMap<String, Any>()
        // Only imgUrl is sent, as a plain map.
        map.put("imgUrl", img)
        return ApiServices.checkServiceTertiaryInstance.checkA(map)
    }
