/*
 * Drives the job detail screen through four independent requests: load a job's detail, save a
 * favourite, call delivery_save for the job, and change its shelf status. Each method builds its
 * call from HttpUtil's IJobsApiService and applies CustomTransformer. It shows the view's loading
 * dialog on subscribe and hides it on a reply or an error. A reply succeeds only when error_no is
 * "200", and any other code toasts the server's message. The methods share no state, so they may
 * be called in any order and their subscriptions do not wait on each other.
 */
package com.drarono.yilukuaipin.presenter;

import com.drarono.yilukuaipin.activity.zhiwei.ZhiweiDetailActivity;
import com.drarono.yilukuaipin.base.BasePresenter;
import com.drarono.yilukuaipin.javabean.base.BaseBean;
import com.drarono.yilukuaipin.javabean.receive.GangweiDetailBean;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.IJobsApiService;
import com.drarono.yilukuaipin.util.MyToastUtil;
import com.drarono.yilukuaipin.util.pro.AppUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ZhiweiDetailActivityPresenter extends BasePresenter<ZhiweiDetailActivity> {

    /**
     * The detail bean is taken from response.result and handed to successDetail unchanged. On a
     * failure code no view callback runs, so the screen keeps whatever it showed before.
     */
    public void ejob_detail(final String job_id) {
        Observable<BaseBean<GangweiDetailBean>> observable= HttpUtil.getInstance().createService(IJobsApiService.class)
                .ejob_detail(job_id);
        observable
                .compose(new CustomTransformer<BaseBean<GangweiDetailBean>>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // This null check on getContext() guards every view call in these
                        // callbacks. When it is null the callback does nothing, including not
                        // hiding the dialog.
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<BaseBean<GangweiDetailBean>>() {
                    @Override
                    public void accept(BaseBean<GangweiDetailBean> response) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (response.error_no.equals("200")) {
                                getContext().successDetail(response.result);
                            } else {
                                MyToastUtil.showToast(response.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(e);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * 新建收藏
     * @param type
     * @param ppa_id
     */
    public void collection_save(String type,final String ppa_id){
        // ppa_id is final so the success callback can hand it back to successCollect. type is only
        // sent to the server and is not echoed to the view.
        Observable<BaseBean> observable= HttpUtil.getInstance().createService(IJobsApiService.class)
                .collection_save(type,ppa_id);
        observable
                .compose(new CustomTransformer<BaseBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean response) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (response.error_no.equals("200")) {
                                getContext().successCollect(ppa_id);
                            } else {
                                MyToastUtil.showToast(response.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(e);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * On success this method only shows a fixed toast and calls no view method, so the view learns
     * nothing else about the outcome.
     */
    public void delivery_save(String job_id){
        Observable<BaseBean> observable= HttpUtil.getInstance().createService(IJobsApiService.class)
                .delivery_save(job_id);
        observable
                .compose(new CustomTransformer<BaseBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean response) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (response.error_no.equals("200")) {
                                MyToastUtil.showToast("投递成功");
                            } else {
                                MyToastUtil.showToast(response.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(e);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * status is final because the success callback reads it to pick the toast. For example, status
     * 1 shows the on-shelf toast, while 0 or 2 fall to the off-shelf toast.
     */
    public void ontheshelves(final int status, String job_id){
        Observable<BaseBean> observable= HttpUtil.getInstance().createService(IJobsApiService.class)
                .ontheshelves(status,job_id);
        observable
                .compose(new CustomTransformer<BaseBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean response) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (response.error_no.equals("200")) {
                                if (status ==1){//1 上架，其他 下架
                                    MyToastUtil.showToast("上架成功");
                                }else{
                                    MyToastUtil.showToast("下架成功");
                                }
                                // onshelvesSuccess runs after either toast, so the view is
                                // notified the same way whichever direction the status changed.
                                getContext().onshelvesSuccess();

                            } else {
                                MyToastUtil.showToast(response.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getContext() != null) {
                            // The exception is reported through AppUtil before the loading dialog
                            // is hidden.
                            AppUtil.showException(e);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }
}
