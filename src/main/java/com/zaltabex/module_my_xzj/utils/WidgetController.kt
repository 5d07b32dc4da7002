/*
 * Puts one of eight home-screen widget types on the launcher, or refreshes it if it is already
 * placed. Each public addToMainScreen method is tied by its parameter type to one widget provider
 * class, and to one private lookup that asks AppWidgetManager for the ids placed for that same
 * provider. A non-empty id list leads to an ACTION_APPWIDGET_UPDATE broadcast aimed at the
 * provider plus a short toast. An empty list leads to a pin request, made only when the launcher
 * reports pin support. The object holds no state, so every call reads the placed ids fresh.
 */
package com.zaltabex.module_my_xzj.utils

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.Toast

import com.zaltabex.module_my_xzj.dgr.LaborerAppWidget
import com.zaltabex.module_my_xzj.dgr.MidLaborerAppWidget
import com.zaltabex.module_my_xzj.dgr.MidRiliAppWidget
import com.zaltabex.module_my_xzj.dgr.MidRilisAppWidget
import com.zaltabex.module_my_xzj.dgr.RiliAppWidget
import com.zaltabex.module_my_xzj.dgr.RilisAppWidget
import com.zaltabex.module_my_xzj.muyu.MiddleAppWidget
import com.zaltabex.module_my_xzj.muyu.SmallAppWidget

object WidgetController {
    /**
     * The class passed in is both updated and pinned, while the id lookup is fixed to
     * SmallAppWidget; the two agree only because the parameter type ties cls to SmallAppWidget, so
     * a new widget needs its own method and lookup pair.
     */
    fun addToMainScreen1(context: Context, cls: Class<SmallAppWidget>) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, cls)
        // 请求应用的主屏幕添加App Widget。只有当启动器支持该功能时，此方法才有效
        val addCurrent = getAppWidgetIds(context)
        // One or more placed instances means the widget is already on a home screen. They are
        // told to update, and no second pin request is made.
        if (addCurrent.size > 0) {
            // The explicit intent names cls, so the broadcast goes only to that provider class.
            // The extra limits it to the ids found; for example, ids [12, 15] give one broadcast
            // covering both placed copies.
            context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, context, cls).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, addCurrent))
            // sendBroadcast does not wait, so the toast shows before the provider has handled the
            // update.
            Toast.makeText(context, "组件已经更新", Toast.LENGTH_SHORT).show()
            return
        }
        // With no placed copy and no pin support, the method returns without a toast or any other
        // signal to the caller.
        if (appWidgetManager.isRequestPinAppWidgetSupported) {
            // Both the extras bundle and the success callback are null, so the app is not told
            // whether the user accepted the launcher's dialog. A later call finds the new id and
            // takes the update branch instead.
            appWidgetManager.requestPinAppWidget(componentName, null, null)
        }
    }

    /**
     * Same flow as addToMainScreen1, for LaborerAppWidget, with its ids read by getAppWidgetIdy.
     */
    fun addToMainScreen2(context: Context, cls: Class<LaborerAppWidget>) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, cls)
        // 请求应用的主屏幕添加App Widget。只有当启动器支持该功能时，此方法才有效
        val addCurrent = getAppWidgetIdy(context)
        if (addCurrent.size > 0) {
            context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, context, cls).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, addCurrent))
            Toast.makeText(context, "组件已经更新", Toast.LENGTH_SHORT).show()
            return
        }
        if (appWidgetManager.isRequestPinAppWidgetSupported) {
            appWidgetManager.requestPinAppWidget(componentName, null, null)
        }
    }

    /**
     * Same flow, for RiliAppWidget, with its ids read by getAppWidgetIdy1.
     */
    fun addToMainScreen3(context: Context, cls: Class<RiliAppWidget>) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, cls)
        // 请求应用的主屏幕添加App Widget。只有当启动器支持该功能时，此方法才有效
        val addCurrent = getAppWidgetIdy1(context)
        if (addCurrent.size > 0) {
            context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, context, cls).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, addCurrent))
            Toast.makeText(context, "组件已经更新", Toast.LENGTH_SHORT).show()
            return
        }
        if (appWidgetManager.isRequestPinAppWidgetSupported) {
            appWidgetManager.requestPinAppWidget(componentName, null, null)
        }
    }

    /**
     * Same flow, for RilisAppWidget, with its ids read by getAppWidgetIdy2.
     */
    fun addToMainScreen4(context: Context, cls: Class<RilisAppWidget>) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, cls)
        // 请求应用的主屏幕添加App Widget。只有当启动器支持该功能时，此方法才有效
        val addCurrent = getAppWidgetIdy2(context)
        if (addCurrent.size > 0) {
            context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, context, cls).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, addCurrent))
            Toast.makeText(context, "组件已经更新", Toast.LENGTH_SHORT).show()
            return
        }
        if (appWidgetManager.isRequestPinAppWidgetSupported) {
            appWidgetManager.requestPinAppWidget(componentName, null, null)
        }
    }

    /**
     * Same flow, for MiddleAppWidget, with its ids read by getAppWidgetId.
     */
    fun addToMainScreenM1(context: Context, cls: Class<MiddleAppWidget>) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, cls)
        // 请求应用的主屏幕添加App Widget。只有当启动器支持该功能时，此方法才有效
        val addCurrent = getAppWidgetId(context)
        if (addCurrent.size > 0) {
            context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, context, cls).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, addCurrent))
            Toast.makeText(context, "组件已经更新", Toast.LENGTH_SHORT).show()
            return
        }
        if (appWidgetManager.isRequestPinAppWidgetSupported) {
            appWidgetManager.requestPinAppWidget(componentName, null, null)
        }
    }

    /**
     * Same flow, for MidLaborerAppWidget, with its ids read by getAppWidgetId1.
     */
    fun addToMainScreenM2(context: Context, cls: Class<MidLaborerAppWidget>) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, cls)
        // 请求应用的主屏幕添加App Widget。只有当启动器支持该功能时，此方法才有效
        val addCurrent = getAppWidgetId1(context)
        if (addCurrent.size > 0) {
            context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, context, cls).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, addCurrent))
            Toast.makeText(context, "组件已经更新", Toast.LENGTH_SHORT).show()
            return
        }
        if (appWidgetManager.isRequestPinAppWidgetSupported) {
            appWidgetManager.requestPinAppWidget(componentName, null, null)
        }
    }

    /**
     * Same flow, for MidRiliAppWidget, with its ids read by getAppWidgetId2.
     */
    fun addToMainScreenM3(context: Context, cls: Class<MidRiliAppWidget>) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, cls)
        // 请求应用的主屏幕添加App Widget。只有当启动器支持该功能时，此方法才有效
        val addCurrent = getAppWidgetId2(context)
        if (addCurrent.size > 0) {
            context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, context, cls).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, addCurrent))
            Toast.makeText(context, "组件已经更新", Toast.LENGTH_SHORT).show()
            return
        }
        if (appWidgetManager.isRequestPinAppWidgetSupported) {
            appWidgetManager.requestPinAppWidget(componentName, null, null)
        }
    }

    /**
     * Same flow, for MidRilisAppWidget, with its ids read by getAppWidgetId3.
     */
    fun addToMainScreenM4(context: Context, cls: Class<MidRilisAppWidget>) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, cls)
        // 请求应用的主屏幕添加App Widget。只有当启动器支持该功能时，此方法才有效
        val addCurrent = getAppWidgetId3(context)
        if (addCurrent.size > 0) {
            context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, context, cls).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, addCurrent))
            Toast.makeText(context, "组件已经更新", Toast.LENGTH_SHORT).show()
            return
        }
        if (appWidgetManager.isRequestPinAppWidgetSupported) {
            appWidgetManager.requestPinAppWidget(componentName, null, null)
        }
    }

    /**
     * Returns the ids of every placed SmallAppWidget copy. An empty array means none is placed,
     * which sends addToMainScreen1 down the pin path.
     */
    private fun getAppWidgetIds(context: Context): IntArray {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        return appWidgetManager.getAppWidgetIds(
            ComponentName(context, SmallAppWidget::class.java)
        )
    }

    /**
     * Ids of placed LaborerAppWidget copies, read only by addToMainScreen2.
     */
    private fun getAppWidgetIdy(context: Context): IntArray {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        return appWidgetManager.getAppWidgetIds(
            ComponentName(context, LaborerAppWidget::class.java)
        )
    }

    /**
     * Ids of placed RiliAppWidget copies, read only by addToMainScreen3.
     */
    private fun getAppWidgetIdy1(context: Context): IntArray {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        return appWidgetManager.getAppWidgetIds(
            ComponentName(context, RiliAppWidget::class.java)
        )
    }

    /**
     * Ids of placed RilisAppWidget copies, read only by addToMainScreen4.
     */
    private fun getAppWidgetIdy2(context: Context): IntArray {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        return appWidgetManager.getAppWidgetIds(
            ComponentName(context, RilisAppWidget::class.java)
        )
    }

    /**
     * Ids of placed MiddleAppWidget copies, read only by addToMainScreenM1.
     */
    private fun getAppWidgetId(context: Context): IntArray {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        return appWidgetManager.getAppWidgetIds(
            ComponentName(context, MiddleAppWidget::class.java)
        )
    }

    /**
     * Ids of placed MidLaborerAppWidget copies, read only by addToMainScreenM2.
     */
    private fun getAppWidgetId1(context: Context): IntArray {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        return appWidgetManager.getAppWidgetIds(
            ComponentName(context, MidLaborerAppWidget::class.java)
        )
    }

    /**
     * Ids of placed MidRiliAppWidget copies, read only by addToMainScreenM3.
     */
    private fun getAppWidgetId2(context: Context): IntArray {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        return appWidgetManager.getAppWidgetIds(
            ComponentName(context, MidRiliAppWidget::class.java)
        )
    }

    /**
     * Ids of placed MidRilisAppWidget copies, read only by addToMainScreenM4.
     */
    private fun getAppWidgetId3(context: Context): IntArray {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        return appWidgetManager.getAppWidgetIds(
            ComponentName(context, MidRilisAppWidget::class.java)
        )
    }
}
