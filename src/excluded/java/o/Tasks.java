/*
 * Helpers for Task2: await blocks until a task finishes and returns its result or throws
 * ExecutionException wrapping its failure, while forResult and forException build already-finished
 * tasks.
 */
package o;

import java.util.concurrent.ExecutionException;

public final class Tasks {
    public static <ResultT> ResultT await(Task2<ResultT> task) throws ExecutionException, InterruptedException {
        TaskStateChecker.checkNotNull(task, "Task must not be null");
        if (task.isComplete()) {
            return (ResultT) getResult(task);
        }
        // An unfinished task gets one CountDownListener for both success and failure, and the
        // thread waits on it; a complete task returns at once.
        CountDownListener countDownListener = new CountDownListener(null);
        addListeners(task, countDownListener);
        countDownListener.await();
        return (ResultT) getResult(task);
    }

    private static void addListeners(Task2 task, CompletionListener countDownListener) {
        task.addOnSuccessListener(ExecutorHolder.EXECUTOR, countDownListener);
        task.addOnFailureListener(ExecutorHolder.EXECUTOR, countDownListener);
    }

    private static Object getResult(Task2 task) throws ExecutionException {
        // Any unsuccessful task surfaces as ExecutionException whose cause is the task's own
        // exception.
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }

    public static Task2 forException(Exception exception) {
        TaskSource2 source = new TaskSource2<>();
        source.setException(exception);
        return source;
    }

    public static Task2 forResult(Object result) {
        TaskSource2 source = new TaskSource2<>();
        source.setResult(result);
        return source;
    }
}
