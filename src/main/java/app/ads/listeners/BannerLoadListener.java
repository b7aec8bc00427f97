package app.ads.listeners;

import com.callevex.watched.playerguide.Applications.MyApplication;

public class BannerLoadListener extends c.a.b.a.a.c_2 {
    public final MyApplication application ;

    public BannerLoadListener(MyApplication application) {
        this.application = application ;
    }

    @Override
    public void a(int i_) {
        super.a(i_);
        MyApplication.logFromTask(application,"Failed to load Banner");
    }

    @Override
    public void d() {
        super.d();
        MyApplication.logFromTask(application,"Banner on Loaded");
        // The banner is shown only when the application already holds a banner layout. With none,
        // the load is only logged.
        if(MyApplication.getBannerLayout(application)!=null)
            application.showBanner(MyApplication.getBannerLayout(application));

    }
}
