package android.com.cn.gavin.yjifenqiang.spot;

import android.com.cn.gavin.yjifenqiang.common.log.Logger;
import android.com.cn.gavin.yjifenqiang.net.http.BackgroundTask;
import android.com.cn.gavin.yjifenqiang.net.http.DataUploader;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Iterator;

/**
 * <p>
 * 类说明 上报点击数据
 */
final class ClickDataReporter extends BackgroundTask {
    final Context context;

    ClickDataReporter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void run() {

        StringBuffer stringBuffer = new StringBuffer();
        // Every entry in "CLKDATA" is treated as one pending record. Values must be Strings or the
        // cast below throws ClassCastException.
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("CLKDATA", Context.MODE_PRIVATE);
        HashMap<String, ?> all = (HashMap<String, ?>) sharedPreferences.getAll();
        Iterator<String> it = all.keySet().iterator();
        // Records are joined with newlines, with no trailing newline. Order follows the map's
        // iteration order, not the order they were saved in.
        while (it.hasNext()) {
            String value = (String) all.get(it.next());

            Logger.log("SpotAD", "key" + value);

            stringBuffer.append(value);
            if (it.hasNext()) {
                stringBuffer.append("\n");
            }
        }

        String records = stringBuffer.toString();
        // Nothing is uploaded when there are no stored records.
        if (records != null && !records.equals("")) {
            String response = DataUploader.uploadClickData(this.context, stringBuffer.toString());
            // Records are removed only after a non-empty response. A null or empty reply keeps
            // them for the next run, so they may be sent again. Only the records sent are
            // removed; anything saved during the upload stays for the next run.
            if (response != null && !response.equals("")) {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                for (String key : all.keySet()) {
                    edit.remove(key);
                }
                edit.commit();
            }
        }
    }
}
