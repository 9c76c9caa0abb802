/*
 * Immutable pair of a request status and an optional payload; because the constructor is private,
 * instances come only from response or from loading, whose data is null.
 */
package com.obrevan.android.viewmodels;

import androidx.annotation.Nullable;

public class Resource <T> {
        public final Status status;
        public final T data;

        private Resource(Status status,T data) {
            this.status = status;
            this.data = data;
        }
        public static  <T> Resource<T> response(Status status, @Nullable T data) {
            return new Resource<T>(status, data);
        }
        public static  <T> Resource<T> loading() {
            return new Resource<T>(Status.loading, null);
        }


        /**
         * Every status a Resource can carry; setBootMeUp and setOrderUrl switch on it.
         */
        public enum Status {initial,loading,success,error,connection_error,action_validation,action_need_signup,action_card_not_added,add_bank_account}

    }
